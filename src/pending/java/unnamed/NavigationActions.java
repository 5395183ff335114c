/*
 * Function object that performs one of four navigation steps on a NavigationHost, chosen by kind
 * at construction. Kind 0 checks its Boolean argument for null and builds the start intent for the
 * main activity. Kind 1 starts a given intent and closes the host's screen. Kind 2 clears the
 * host's state holder and stops workflow status polling. Any other kind starts either a login
 * intent or the registration activity, depending on the NoOp result it receives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cyrabex.samoz.samozan.new_arch.MainActivity;
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper;
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationActions implements Function1 {
    public final int kind;
    public final NavigationHost host;

    public NavigationActions(final NavigationHost host, final int n) {
        this.kind = n;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                // The Boolean is only checked for null; its value does not change the intent
                // returned.
                Intrinsics.checkNotNullParameter((Boolean) o, "it");
                final int defaultFlags = MainActivity.DEFAULT_FLAGS;
                return MainActivity.StartIntentFactory.createIntent(this.host.context, null, null, 10);
            }
            case 1: {
                this.host.context.startActivity((Intent) o);
                // The screen closes only after startActivity has returned, so the next activity is
                // already requested when this one goes.
                this.host.screen.close();
                return Unit.INSTANCE;
            }
            case 2: {
                // The cast makes an argument of the wrong type fail here with ClassCastException,
                // even though the value is not otherwise used.
                final NoOp businessRuleResult = (NoOp) o;
                this.host.stateHolder.clear();
                WorkflowStatusCheckHelper.stopWorkflowStatusPolling();
                return Unit.INSTANCE;
            }
            default: {
                final Context context = this.host.context;
                final NoOp businessRuleResult = (NoOp) o;
                Intent intent;
                // NoOp.Singleton.INSTANCE leads to the main activity in login mode. A NoOp.Default
                // shows a forbidden-error toast and opens the registration activity with fixed
                // flags.
                if (Intrinsics.areEqual(businessRuleResult, NoOp.Singleton.INSTANCE)) {
                    final int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    intent = MainActivity.StartIntentFactory.createIntent(context, MainActivity.StartMode.Login.INSTANCE, null, 8);
                }
                else {
                    if (!(businessRuleResult instanceof NoOp.Default)) {
                        // Any other NoOp subtype is treated as unreachable and throws.
                        throw new NoWhenBranchMatchedException();
                    }
                    Toast.makeText(context, com.gnivts.selfemployed.R.string.error_api_forbidden_error_message, 0).show();
                    intent = new Intent(context, RegistrationActivity.class);
                    intent.setFlags(268468224);
                }
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
