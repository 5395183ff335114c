/*
 * A single click listener class serves three menu entries of PFRMainActivity, chosen by the action
 * code fixed at construction. Each click first tracks an event through the activity's router, then
 * navigates.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyrabex.samoz.samozan.view.main.WebActivityInputCount;
import com.cyrabex.samoz.samozan.view.main.pfr.PFRMainActivity;
import com.cyrabex.samoz.samozan.view.main.pfr.PfrHistoryActivity;
import kotlin.reflect.KProperty;

public final class PfrMenuClickListener implements View.OnClickListener {
    public final int action;
    public final PFRMainActivity activity;

    public PfrMenuClickListener(PFRMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PFRMainActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.getRouter().track(PfrFaqEvent.INSTANCE);
                activity.navigateTo(new NavCommand.ReturnWithOptions(new NavOptions(13)));
                return;
            case 1:
                activity.getRouter().track(PfrReceiptEvent.INSTANCE);
                // The result comes back to the activity tagged with request code 322.
                activity.startActivityForResult(new Intent(activity, WebActivityInputCount.class), 322);
                return;
            // Every code other than 0 and 1 ends up here, so an unexpected code still opens the
            // history screen.
            default:
                activity.getRouter().track(PfrOpenPaymentsEvent.INSTANCE);
                activity.startActivity(new Intent(activity, PfrHistoryActivity.class));
                return;
        }
    }
}
