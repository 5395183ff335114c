/*
 * Click handler for the SMS-code screen whose kind picks one of two actions. 0 forwards the click
 * to the screen's presentation model. Any other value checks the activity's smsCodeSent flag and
 * lazily created auth session, and may store a new observer in its pendingObserver field.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import android.view.View;

import com.cyrabex.samoz.samozan.new_arch.MainActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity;
import kotlin.Lazy;

public final class EnterSmsClickListener implements View.OnClickListener {

    public final int kind;
    public final EnterSmsActivity activity;

    public EnterSmsClickListener(EnterSmsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int method = this.kind;
        EnterSmsActivity smsActivity = this.activity;
        switch (method) {
            case 0:
                EnterSmsActivity.IntentBuilder companion = EnterSmsActivity.Companion;
                smsActivity.getPresentationModel().handleClick();
                return;

            default:
                Object lazyUseCase = smsActivity.workflowUseCase;
                // Nothing happens until a code has been sent. After that, an authorized session
                // moves on and an unauthorized one asks for a new code.
                if (smsActivity.smsCodeSent) {
                    // Kotlin's Lazy creates the use case on the first getValue and reuses it
                    // afterwards.
                    if (((AuthSession) ((Lazy) lazyUseCase).getValue()).isAuthorized()) {
                        Observable storage = ((AuthSession) ((Lazy) lazyUseCase).getValue()).getStorage();
                        EnterSmsFunction successFunction = new EnterSmsFunction(smsActivity, 0);
                        Action1 onNext = new Action1(9, successFunction);
                        EnterSmsFunction errorFunction = new EnterSmsFunction(smsActivity, 1);
                        Action1 onError = new Action1(10, errorFunction);
                        // Storage emissions go to EnterSmsFunction 0 and errors to
                        // EnterSmsFunction 1; the returned observer replaces whatever
                        // pendingObserver held.
                        smsActivity.pendingObserver = (io.reactivex.internal.observers.LambdaObserver) storage.subscribe(onNext, onError, Functions.EMPTY_ACTION);
                        int flags = MainActivity.DEFAULT_FLAGS;
                        // Starts MainActivity in Captcha mode right after subscribing, without
                        // waiting for the storage stream to emit.
                        smsActivity.startActivity(MainActivity.StartIntentFactory.createIntent(
                                smsActivity,
                                MainActivity.StartMode.Captcha.INSTANCE,
                                null,
                                12
                        ));
                    } else {
                        smsActivity.resendCode(null);
                    }
                }
                return;
        }
    }
}
