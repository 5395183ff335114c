/*
 * One Runnable whose behavior is picked by classId: 0 reads a static field of
 * AlarmManagerSchedulerBroadcastReceiver and discards it, 1 does nothing, and any other value logs
 * a debug line saying external flash AE mode is disabled.
 */
package unnamed;

import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class FlashAeModeRunnable implements Runnable {
    public final int classId;

    public FlashAeModeRunnable(int i) {
        this.classId = i;
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                return;
            default:
                Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
                return;
        }
    }
}
