/*
 * One listener class serves more than one button on the same activity, and the kind given at
 * construction picks the action. The listener keeps a strong reference to the activity, so it
 * lives as long as the view it is set on.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyrabex.samoz.samozan.view.main.pfr.ControlIncomingActivity;
import com.cyrabex.samoz.samozan.view.main.pfr.PayCustomPfrActivity;

/**
 * The kind selects the button behaviour. Kind 0 goes back, and any other kind opens
 * PayCustomPfrActivity and reports two router events.
 */
public final class ControlClickListener implements View.OnClickListener {

    public final int kind;
    public final ControlIncomingActivity activity;

    public ControlClickListener(ControlIncomingActivity controlIncomingActivity, int i) {
        this.kind = i;
        this.activity = controlIncomingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ControlIncomingActivity controlIncomingActivity = this.activity;
        switch (i) {
            case 0:
                // Goes through the back dispatcher instead of finishing, so any registered back
                // callbacks are given the event first.
                controlIncomingActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // startActivity only queues the launch, so both events below are reported before
                // the new screen appears.
                controlIncomingActivity.startActivity(new Intent(controlIncomingActivity, (Class<?>) PayCustomPfrActivity.class));
                controlIncomingActivity.getRouter().report(PfrOpenFreeFeeEvent.INSTANCE);
                controlIncomingActivity.getRouter().report(PfrPayCustomEvent.INSTANCE);
                return;
        }
    }
}
