/*
 * Success callback whose fixed mode picks how the result is used with the messaging instance: mode
 * 0 may start a sync task, and any other mode handles a received cloud message.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessListener implements CompletionListener {
    public final int mode;
    public final FirebaseMessaging messaging;

    public MessagingSuccessListener(FirebaseMessaging firebaseMessaging, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.mode;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                SyncTask syncTask = (SyncTask) obj;
                // The task is scheduled with zero delay only when f.b() holds, its scheduler has a
                // next entry, and it has not started; started is read under the task's own lock.
                if (firebaseMessaging.f.b() && syncTask.scheduler.peekNext() != null) {
                    boolean started;
                    synchronized (syncTask) {
                        started = syncTask.started;
                    }
                    if (!started) {
                        syncTask.schedule(0L);
                    }
                }
                return;
            default:
                CloudMessage cloudMessage = (CloudMessage) obj;
                com.google.firebase.messaging.a aVar = FirebaseMessaging.l;
                firebaseMessaging.getClass();
                // A null message is ignored; otherwise its field a is logged before e() runs.
                if (cloudMessage != null) {
                    MessageLogger.logMessage(cloudMessage.a);
                    firebaseMessaging.e();
                    return;
                }
                return;
        }
    }
}
