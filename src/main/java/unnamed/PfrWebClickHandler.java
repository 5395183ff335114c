/*
 * A Kotlin Function1 meant to be called with an AlertDialog. It sends a back press through the
 * PfrWebActivity's OnBackPressedDispatcher.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.cyrabex.samoz.samozan.view.main.PfrWebActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PfrWebClickHandler implements Function1 {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int kind;
    public final PfrWebActivity activity;

    public PfrWebClickHandler(PfrWebActivity pfrWebActivity, int i) {
        this.kind = i;
        this.activity = pfrWebActivity;
    }

    /**
     * Both kinds behave the same: the dialog argument is only null-checked and the result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ComponentActivity componentActivity = this.activity;
        // The cast throws ClassCastException for a non-AlertDialog argument; null passes the cast
        // but then fails checkNotNullParameter.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                // Going through the dispatcher lets registered OnBackPressedCallbacks handle the
                // press before the activity's default back handling.
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
