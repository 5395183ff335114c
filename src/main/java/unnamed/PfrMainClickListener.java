/*
 * One click listener class serves several views of PFRMainActivity, and the action code given at
 * construction picks the behaviour. Code 0 goes back, and 1 shows a help dialog. Code 2 sends a
 * router event and opens ControlIncomingActivity. Any other code sends a calculator event and
 * requests the registration info asynchronously.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.gnivts.selfemployed.R;
import kotlin.Unit;
import com.cyrabex.samoz.samozan.view.main.pfr.PFRMainActivity;
import com.cyrabex.samoz.samozan.view.main.pfr.ControlIncomingActivity;
import com.cyrabex.samoz.samozan.view.main.pfr.RegInfoCallback;
import kotlin.reflect.KProperty;

public final class PfrMainClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 and 2 falls to the default branch.
     */
    public final int action;
    public final PFRMainActivity activity;

    public PfrMainClickListener(PFRMainActivity pfrMainActivity, int i) {
        this.action = i;
        this.activity = pfrMainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PFRMainActivity pfrMainActivity = this.activity;
        switch (i) {
            case 0: {
                pfrMainActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                // BannerActionFunction's case 14: the support request's dialog; continue opens a new
                // ticket, whose result comes back under request code 1233.
                DialogFactory.show(pfrMainActivity, dialog -> {
                dialog.setTitle(R.string.pfr_requests_help_title);
                dialog.setMessage(R.string.pfr_requests_help_content);
                DialogFactory.positiveButton(dialog, R.string.continue_button_text, it -> {
                    pfrMainActivity.startActivityForResult(new Intent().setClassName(pfrMainActivity, "com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity"), 1233);
                    return Unit.INSTANCE;
                });
                // The cancel handler does no work of its own.
                DialogFactory.negativeButton(dialog, R.string.cancellation_text, it -> Unit.INSTANCE);
                // Not cancelable, so a back press or an outside tap does not dismiss the dialog;
                // the user must pick one of its buttons.
                dialog.setCancelable(false);
                return Unit.INSTANCE;
                });
                return;
            }
            case 2: {
                // The router event is sent before the new activity starts.
                pfrMainActivity.getRouter().send(PfrOpenFeeMgmtEvent.INSTANCE);
                pfrMainActivity.startActivity(new Intent(pfrMainActivity, ControlIncomingActivity.class));
                return;
            }
            default: {
                pfrMainActivity.getRouter().send(OpenCalculatorEvent.instance);
                // enqueue queues the request and returns at once; RegInfoCallback, built with the
                // activity, handles the outcome later.
                pfrMainActivity.getRepository().getPFRRegInfo().enqueue(new RegInfoCallback(pfrMainActivity));
                return;
            }
        }
    }
}
