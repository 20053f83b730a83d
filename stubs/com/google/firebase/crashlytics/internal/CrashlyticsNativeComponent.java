// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry here serves:
// the NDK crash-reporting component.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
