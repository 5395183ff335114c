/*
 * Runnable that delivers one int value to a target chosen by kind. Kind 0 calls e with the value
 * on each element of a LinkedHashSet. Kind 1 passes the value to a state listener's
 * onStateChanged. Any other kind passes the value, with the sheet view, to a SideSheetBehavior's
 * z.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ScheduledDispatch implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The arguments come in the order value, kind, target, which differs from the field order.
     */
    public ScheduledDispatch(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Elements are visited in insertion order, which LinkedHashSet keeps.
                Iterator it = ((LinkedHashSet) this.target).iterator();
                while (it.hasNext()) {
                    ((androidx.camera.camera2.internal.n) it.next()).e(this.value);
                }
                return;
            case 1:
                ((StateController.StateListener) this.target).onStateChanged(this.value);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.p.get();
                // When p.get() returns null, the run does nothing.
                if (view != null) {
                    sideSheetBehavior.z(view, this.value, false);
                    return;
                }
                return;
        }
    }
}
