/*
 * Implements the phone-number screen's dialog and SMS callbacks as one Function1 whose type, fixed
 * at construction, picks the behaviour. Type 0 closes the open dialogs and, while the activity is
 * resumed, shows a dialog built by a type 3 instance. Type 1 handles a received phone string, and
 * type 2 handles an error. Any other type resubmits the stored phone. Types 1 and 2 both dispose
 * the activity's smsObserver when it is set, and every branch returns Unit.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.cyrabex.samoz.samozan.view.authorization.registration.EnterPhoneNumberActivity;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnterPhoneNumberHandler implements Function1 {
    public final int type;

    public final EnterPhoneNumberActivity activity;

    public EnterPhoneNumberHandler(final EnterPhoneNumberActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        // type selects which of the activity's callbacks this instance stands for
        switch (type) {
            // Reached for any type outside 0 to 3. It clears both retry flags before it submits
            // phoneNumber and pendingPhone again with both boolean arguments false.
            default: {
                final androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) o;
                Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                activity.isResend = false;
                activity.isFirstAttempt = false;
                activity.submitPhone(activity.phoneNumber, activity.pendingPhone, false, false);
                return Unit.INSTANCE;
            }

            case 3: {
                final MaterialAlertDialogBuilder materialAlertDialogBuilder = (MaterialAlertDialogBuilder) o;
                Intrinsics.checkNotNullParameter(materialAlertDialogBuilder, "$this$buildDialog");
                materialAlertDialogBuilder.setMessage(com.gnivts.selfemployed.R.string.interrupt_auth_message);
                // The OK button gets a kind 1 DialogClickListener on the same activity, and
                // setCancelable(false) leaves that button as the dialog's only close path.
                DialogFactory.positiveButton(materialAlertDialogBuilder, com.gnivts.selfemployed.R.string.ok_text, new DialogClickListener(activity, 1));
                materialAlertDialogBuilder.setCancelable(false);
                return Unit.INSTANCE;
            }

            case 2: {
                final Throwable t = (Throwable) o;
                System.out.print(t);
                final LambdaObserver smsObserver = activity.smsObserver;
                if (smsObserver != null) {
                    DisposableHelper.dispose(smsObserver);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                final String pendingPhone = (String) o;
                // When the activity is not resumed, the phone is kept in pendingPhone instead of
                // being sent now. In both cases the SMS observer is disposed afterwards.
                final boolean resumed = activity.resumed;
                final String phone = pendingPhone;
                if (resumed) {
                    activity.requestSmsFromServer(phone);
                }
                else {
                    activity.pendingPhone = pendingPhone;
                }
                final LambdaObserver smsObserver2 = activity.smsObserver;
                if (smsObserver2 != null) {
                    DisposableHelper.dispose(smsObserver2);
                }
                return Unit.INSTANCE;
            }

            case 0: {
                final androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) o;
                Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                activity.dismissLoadingDialog();
                activity.dismissDialog();
                // The resumed check, the store into activity.dialog and the show all run while
                // stateLock is held, and nothing is shown if the activity is not resumed.
                synchronized (activity.stateLock) {
                    if (activity.resumed) {
                        final androidx.appcompat.app.AlertDialog dialog2 = DialogFactory.create(activity, new EnterPhoneNumberHandler(activity, 3));
                        activity.dialog = dialog2;
                        dialog2.show();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
