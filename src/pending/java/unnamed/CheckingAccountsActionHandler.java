/*
 * One Function1 class that implements several presenter actions for the checking accounts screen,
 * selected by the action code fixed at construction. Each case either navigates, builds an Rx
 * stream around the presenter's interactor and dialogs, or creates another handler with a
 * different code. For example, case 3 creates one with code 5. obj must have the type that the
 * chosen case casts it to, or the cast fails.
 */
package unnamed;
import io.reactivex.Maybe;
import io.reactivex.internal.functions.Functions;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsPM;
import com.gnivts.selfemployed.R;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapCompletable;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckingAccountsActionHandler implements Function1 {

    public final int action;
    public final CheckingAccountsPM presenter;

    public CheckingAccountsActionHandler(CheckingAccountsPM checkingAccountsPM, int action) {
        this.action = action;
        this.presenter = checkingAccountsPM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                NavCommand.PaymentInfoLoaded command = new NavCommand.PaymentInfoLoaded(null);
                this.presenter.navigate(command);
                return Unit.INSTANCE;
            }
            case 1: {
                String paymentId = (String) obj;
                Intrinsics.checkNotNullParameter(paymentId, "paymentId");
                CheckingAccountsPM checkingAccountsPM = this.presenter;
                // The last-account message is used only when there are no other payment methods
                // and at most one account. For example, one account and nothing else gives it,
                // while two accounts give the general text.
                Maybe confirmation = checkingAccountsPM.deleteConfirmDialog.show(checkingAccountsPM.resourceProvider.getString(!checkingAccountsPM.hasOtherPaymentMethods && checkingAccountsPM.accountsStore.getAccounts().size() <= 1
                        ? R.string.delete_checking_account_dialog_message_last
                        : R.string.delete_checking_account_dialog_message));
                // The confirmation result is mapped together with the payment id captured here.
                StringLambda idLambda = new StringLambda(paymentId, 1);
                FunctionAdapter mapper = new FunctionAdapter(27, idLambda);
                return new io.reactivex.internal.operators.maybe.MaybeMap<>(confirmation, mapper);
            }
            case 2: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "dResult");
                CheckingAccountsPM checkingAccountsPM = this.presenter;
                // pair.second carries the id of the account to delete, and results are observed on
                // the presenter's scheduler.
                Completable2 deletion = checkingAccountsPM.interactor.deleteAccount((String) pair.second).observeOn(checkingAccountsPM.scheduler);
                PresenterAction onComplete = new PresenterAction(3, checkingAccountsPM);
                io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
                // The two empty consumers fill the first lifecycle slots, so only PresenterAction
                // 3 does any work.
                return deletion.doOnLifecycle(emptyConsumer, emptyConsumer, onComplete);
            }
            case 3: {
                io.reactivex.Observable observable = (io.reactivex.Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Drops taps that come within 300 ms after one that passed. For taps at 0, 100 and
                // 350 ms, the ones at 0 and 350 get through.
                io.reactivex.Observable throttled = observable.throttleFirst(300L, unit);
                CheckingAccountsPM checkingAccountsPM = this.presenter;
                // Each tap that passes runs a handler with code 5, which shows the helper tip.
                CheckingAccountsActionHandler showHelper = new CheckingAccountsActionHandler(checkingAccountsPM, 5);
                return throttled.doOnNext(new ConsumerAdapter(17, showHelper));
            }
            case 4: {
                io.reactivex.Observable observable = (io.reactivex.Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                CheckingAccountsPM checkingAccountsPM = this.presenter;
                CheckingAccountsStreamHandler streamHandler = new CheckingAccountsStreamHandler(checkingAccountsPM, 2);
                CompletableMapperAdapter mapper = new CompletableMapperAdapter(11, streamHandler);
                // switchMap cancels the previous Completable when a new item arrives. The
                // resulting Observable emits no items, only completion or an error.
                return new ObservableSwitchMapCompletable<>(observable, mapper).toObservable();
            }
            case 5: {
                CheckingAccountsPM checkingAccountsPM = this.presenter;
                ResourceProvider2 resourceProvider = checkingAccountsPM.resourceProvider;
                String title = resourceProvider.getString(R.string.checking_accounts_helper_title);
                String message = resourceProvider.getString(R.string.checking_accounts_helper_message);
                checkingAccountsPM.navigate(new NavCommand.TipShown(title, message, null));
                return Unit.INSTANCE;
            }
            default:
                // Any code other than 0 to 5 reloads the accounts.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return this.presenter.interactor.loadAccounts();
        }
    }
}
