/*
 * Reads two registration pending flags from the app's private preferences file on every call.
 * Nothing is cached, so a flag written elsewhere shows up on the next read.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class PendingStateChecker implements PendingStateSource {
    public final Context context;

    public PendingStateChecker(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isInnPending() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is private mode; a missing key reads as false, meaning not pending.
        return context.getSharedPreferences("selfemployed", 0).getBoolean("registration_inn_pending_state", false);
    }

    @Override
    public final boolean isRegistrationPending() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getSharedPreferences("selfemployed", 0).getBoolean("registration_pending_state", false);
    }
}
