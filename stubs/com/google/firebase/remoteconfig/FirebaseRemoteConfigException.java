// Stand-in for Remote Config's base exception (firebase-config, not served by Maven Central).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {

    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
