package com.lornenix.maxnote;

/**
 * The build's constants as the Android build generates them, from the manifest's package and
 * version.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lornenix.maxnote";
    public static final int VERSION_CODE = 76;
    public static final String VERSION_NAME = "7.1.3";
}
