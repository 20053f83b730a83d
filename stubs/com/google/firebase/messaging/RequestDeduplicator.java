// Stand-in for RequestDeduplicator of Firebase Cloud Messaging (com.google.firebase:firebase-messaging),
// which no registry here serves: the token requests in flight, by key.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class RequestDeduplicator {
    public final Map<String, Task<String>> getTokenRequests = new HashMap<>();
}
