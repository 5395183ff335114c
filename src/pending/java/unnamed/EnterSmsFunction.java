/*
 * Serves as the callbacks of the SMS code entry screen: type chooses the branch in invoke, and
 * each branch acts on the same EnterSmsActivity. The branches cover resend success or failure
 * (each followed by disposing the pending subscription), the resend timer label, navigation after
 * a config response, an error dialog, and filling in and submitting a received code. Every branch
 * returns Unit.
 */
package unnamed;

import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnterSmsFunction implements Function1 {
    public final int type;

    public final EnterSmsActivity activity;

    public EnterSmsFunction(EnterSmsActivity enterSmsActivity, int i2) {
        this.type = i2;
        this.activity = enterSmsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        EnterSmsActivity.IntentBuilder intentBuilder;
        Pair pair;
        int i2 = this.type;
        EnterSmsActivity enterSmsActivity = this.activity;
        switch (i2) {
            case 0:
                String str = (String) obj;
                intentBuilder = EnterSmsActivity.companion;
                enterSmsActivity.resendCode(str);
                LambdaObserver observer = enterSmsActivity.pendingObserver;
                // The pending observer is disposed only after resendCode has run with the new
                // value; a missing observer is skipped.
                if (observer != null) {
                    DisposableHelper.dispose(observer);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                intentBuilder = EnterSmsActivity.companion;
                System.out.print(th);
                LambdaObserver observer2 = enterSmsActivity.pendingObserver;
                if (observer2 != null) {
                    DisposableHelper.dispose(observer2);
                }
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                boolean z = enterSmsActivity.smsCodeSent;
                // Once the code has been sent, the label offers resending in the theme's secondary
                // colour. Before that, it shows the wait message with the incoming string filled
                // into its format, in the onSurface colour.
                if (z) {
                    pair = new Pair(enterSmsActivity.getString(com.gnivts.selfemployed.R.string.enter_sms_send_again), Integer.valueOf(ThemeResolver.resolveAttribute(com.gnivts.selfemployed.R.attr.colorSecondary, enterSmsActivity).data));
                } else if (!z) {
                    pair = new Pair(enterSmsActivity.getString(com.gnivts.selfemployed.R.string.enter_sms_send_after, str2), Integer.valueOf(ThemeResolver.resolveAttribute(com.gnivts.selfemployed.R.attr.colorOnSurface, enterSmsActivity).data));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Text and colour both come from the pair chosen above, so either branch updates
                // the label the same way.
                enterSmsActivity.getBinding().timerText.setText((CharSequence) pair.getFirst());
                enterSmsActivity.getBinding().timerText.setTextColor(((Number) pair.getSecond()).intValue());
                return Unit.INSTANCE;
            case 3:
                ConfigResponse configResponse = (ConfigResponse) obj;
                intentBuilder = EnterSmsActivity.companion;
                Intrinsics.checkNotNullParameter(configResponse, "it");
                // Passes the activity's phone and the state value from the config response on to
                // the next screen.
                enterSmsActivity.getRouter().navigateTo(new SmsScreenEvent(enterSmsActivity.phone, configResponse.state.value));
                return Unit.INSTANCE;
            case 4:
                Throwable th2 = (Throwable) obj;
                intentBuilder = EnterSmsActivity.companion;
                Intrinsics.checkNotNullParameter(th2, "it");
                // Every error here shows the same dialog; the throwable is used only for the null
                // check.
                DialogFactory.show(enterSmsActivity, new FieldSelector(25));
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                intentBuilder = EnterSmsActivity.companion;
                // The code is put into the input field first and then sent; a null string passes
                // setText but stops at checkNotNull before anything is sent.
                enterSmsActivity.getBinding().codeInput.setText(str3);
                Intrinsics.checkNotNull(str3);
                enterSmsActivity.sendCodeOnServer(str3);
                return Unit.INSTANCE;
        }
    }
}
