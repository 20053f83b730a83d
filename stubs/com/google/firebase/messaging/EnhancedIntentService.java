// Stand-in for EnhancedIntentService of Firebase Cloud Messaging (com.google.firebase:firebase-messaging),
// which no registry here serves: a service that stops itself when the intent it was handling is done.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

public abstract class EnhancedIntentService extends Service {
    public void finishTask(Intent intent) {
        // Stops at once, unlike FCM, which waits until no other intent is still running.
        stopSelf();
    }
}
