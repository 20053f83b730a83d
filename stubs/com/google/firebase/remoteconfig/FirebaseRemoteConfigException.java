// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves:
// the error a failed fetch completes with.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
