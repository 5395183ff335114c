/*
 * Routes incoming messaging intents to a service. dispatch first unpacks base64 raw data into a
 * byte extra, then either binds to the service directly or starts it on this instance's executor
 * with an error continuation. Every direct binding goes through one connection object that is
 * shared process-wide and created lazily under LOCK.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;

public final class MessageDispatcher {
    public static final Object LOCK = new Object();
    /**
     * Static, so it is shared by all instances; LOCK guards only its creation and the read of its
     * reference.
     */
    public static Task3 connection;

    public final Context context;
    public final TaskExecutor executor;

    public MessageDispatcher(Context context) {
        this.context = context;
        this.executor = new TaskExecutor();
    }

    public static Task<Integer> bindService(Context context, Intent intent, boolean isForeground) {
        // 3 is Log.DEBUG, so the message is logged only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        Task3 current;
        synchronized (LOCK) {
            if (connection == null) {
                connection = new Task3(context);
            }
            current = connection;
        }
        // Foreground intents are sent without waiting and report -1 at once; when the app holds
        // wake-lock permission, the send goes through WakefulIntentSender.
        if (isForeground) {
            if (ServiceStarter.getInstance().hasWakeLockPermission(context)) {
                WakefulIntentSender.send(context, current, intent);
            } else {
                current.sendIntent(intent);
            }
            return TaskUtils.forResult(-1);
        }
        // Background sends return the service's task, mapped through a TaskDispatcher2
        // continuation on a fresh TaskExecutor.
        return current.sendIntent(intent).continueWith(new TaskExecutor(), new TaskDispatcher2(21));
    }

    public final Task<Integer> dispatch(Intent intent) {
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            // Flag 0 is Base64.DEFAULT; the decoded bytes replace the base64 extra, so the
            // receiver sees only rawData.
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        boolean atLeastO = PlatformVersion.isAtLeastO();
        Context context = this.context;
        // Direct binding needs both an O-or-later device and an app targeting API 26 or above;
        // 268435456 is Intent.FLAG_RECEIVER_FOREGROUND.
        boolean bindDirectly = atLeastO && context.getApplicationInfo().targetSdkVersion >= 26;
        boolean isForeground = (intent.getFlags() & 268435456) != 0;
        // From here bindService always receives false, so this path always gets the mapped
        // background task.
        if (bindDirectly && !isForeground) {
            return bindService(context, intent, isForeground);
        }
        ServiceStartCallable job = new ServiceStartCallable(0, context, intent);
        TaskExecutor executor = this.executor;
        // Otherwise the service is started on this instance's executor, and ApiErrorContinuation
        // decides the result using the foreground flag.
        return TaskUtils.call(executor, job).continueWithTask(executor, new ApiErrorContinuation(context, intent, isForeground));
    }
}
