/*
 * Extracts a file's base name from a path written with either slash style, dropping the directory
 * part and then the last extension.
 */
package app.io;

import java.io.File;

public final class FileNames {
    public static final int ZERO;
    private static final char EXTENSION_SEPARATOR = '.';
    private static final char UNIX_SEPARATOR = '/';
    private static final char WINDOWS_SEPARATOR = '\\';

    static {
        ZERO = 0;
        Character.toString(EXTENSION_SEPARATOR);
        char separatorChar = File.separatorChar;
    }

    public static String getBaseName(String path) {
        String baseName = null;
        String name;
        // A null path yields a null result.
        if (path == null) {
            name = null;
        } else {
            // Cuts after whichever of '/' or '\\' comes last; with neither, lastIndexOf gives -1
            // and the whole path is kept.
            name = path.substring(Math.max(path.lastIndexOf(UNIX_SEPARATOR), path.lastIndexOf(WINDOWS_SEPARATOR)) + 1);
        }
        if (name != null) {
            int extensionIndex = name.lastIndexOf(EXTENSION_SEPARATOR);
            if (Math.max(name.lastIndexOf(UNIX_SEPARATOR), name.lastIndexOf(WINDOWS_SEPARATOR)) > extensionIndex) {
                extensionIndex = -1;
            }
            // Only the last dot counts: "dir\\photo.tar.gz" gives "photo.tar", "readme" stays
            // "readme", ".hidden" becomes an empty string.
            baseName = extensionIndex == -1 ? name : name.substring(0, extensionIndex);
        }
        return baseName;
    }
}
