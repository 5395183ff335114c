// Stands in for Firebase Cloud Messaging's client (com.google.firebase.messaging.FirebaseMessaging of
// the served firebase-messaging, whose getInstance() needs a FirebaseApp set up from the Google
// services configuration and whose token comes from Google's servers): one push token for this
// process, made when it is first asked for. Nothing is sent and no message arrives through it.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The push token, already completed. */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(token);
    }
}
