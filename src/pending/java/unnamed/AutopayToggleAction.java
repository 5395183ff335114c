/*
 * One function object serves four steps of an autopay toggle, chosen by mode and sharing one
 * SessionStore. Mode 0 builds the chain: when enabling, it reads the store's state, requests
 * settings through mode 1, then attaches mode 2 and mode 3 handlers; when disabling, it returns
 * the store's updates. Modes 2 and 3 write the outcome back into the store as a ratio or as an
 * error token.
 */
package unnamed;
import io.reactivex.Maybe;

import io.reactivex.internal.operators.maybe.MaybeFlatMapSingleElement;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutopayToggleAction implements Function1 {
    public final int mode;
    public final SessionStore sessionStore;

    public AutopayToggleAction(SessionStore sessionStore, int mode) {
        this.mode = mode;
        this.sessionStore = sessionStore;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionStore sessionStore = this.sessionStore;
        switch (this.mode) {
            case 0:
                Boolean enabled = (Boolean) obj;
                // The Boolean is matched against TRUE and FALSE explicitly; any non-null Boolean
                // takes one of those two branches.
                Intrinsics.checkNotNullParameter(enabled, "enabled");
                Maybe<Unit> result;
                if (enabled.equals(Boolean.TRUE)) {
                    // Each step gets a fresh AutopayToggleAction on the same store, so modes 1 to
                    // 3 all act on the state this instance holds.
                    Maybe flatMapped = new MaybeFlatMapSingleElement<>(sessionStore.getState(), new ActionWrapper(8, new AutopayToggleAction(sessionStore, 1)));
                    Maybe handled = flatMapped.d(new CaseFunction(15, new AutopayToggleAction(sessionStore, 2)));
                    result = new io.reactivex.internal.operators.maybe.MaybeMap<>(handled.c(new CaseFunction(16, new AutopayToggleAction(sessionStore, 3))), new ActionWrapper(9, new ModuleDispatcher(29)));
                } else if (enabled.equals(Boolean.FALSE)) {
                    result = sessionStore.getUpdates();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return result;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // The Unit argument is only a trigger; the request depends solely on the store's
                // settings.
                return sessionStore.getSettings().request();
            case 2:
                AutopayResult autopayResult = (AutopayResult) obj;
                String message = autopayResult.getMessage();
                if (autopayResult.isSuccess()) {
                    Double amount = autopayResult.getAmount();
                    // A missing amount is stored as 0.0 rather than skipped.
                    sessionStore.setRatio(amount != null ? amount.doubleValue() : 0.0d);
                } else if (!autopayResult.isSuccess() && message != null) {
                    sessionStore.setToken(sessionStore.getProfile().getString(com.gnivts.selfemployed.R.string.autopayment_error_message, message));
                } else {
                    sessionStore.setToken(sessionStore.getProfile().getString(com.gnivts.selfemployed.R.string.default_autopayment_error_message));
                }
                return Unit.INSTANCE;
            default:
                // Every mode other than 0, 1 and 2 is treated as the error handler and casts its
                // argument to Throwable.
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNull(it);
                // The token receives the business error message derived from the exception.
                sessionStore.setToken(com.cyrabex.samoz.samozan.utils.extensions.ThrowableExtKtKt.businessErrorMessage(it));
                return Unit.INSTANCE;
        }
    }
}
