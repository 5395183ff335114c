/*
 * Packs three handlers for the notifications model into one Function1 selected by kind. Kind 0
 * sends REFRESH to the paging actions relay. Kind 1 shows the throwable's business error message
 * in the string dialog. Any other kind maps the given Observable through NewSellCallbacks(9,
 * DispatchFunction2(1)) and binds the mapped emissions to the paging actions.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsPM;
import com.cyrabex.samoz.samozan.paging.Paging;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationsAction implements Function1 {
    public final int kind;
    public final NotificationsPM pm;

    public NotificationsAction(NotificationsPM pm, int kind) {
        this.kind = kind;
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object p1) {
        // kind is fixed at construction, so each instance serves one case and casts its argument
        // to that case's type.
        switch (kind) {
            case 0:
                // refreshAction
                Unit unit = (Unit) p1;
                pm.paging.actions.accept(Paging.Action.REFRESH);
                return Unit.INSTANCE;
            case 1:
                // Show the error message
                Throwable error = (Throwable) p1;
                // A null error fails here, before the message is built.
                Intrinsics.checkNotNull(error);
                pm.stringDialog.accept(com.cyrabex.samoz.samozan.utils.extensions.ThrowableExtKtKt.businessErrorMessage(error));
                return Unit.INSTANCE;
            default:
                // Maps the emissions and binds them to the paging actions
                Observable observable = (Observable) p1;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                DispatchFunction2 mapper = new DispatchFunction2(1);
                NewSellCallbacks callbacks = new NewSellCallbacks(9, mapper);
                ObservableMap transformObservable = new ObservableMap<>(observable, callbacks);
                // Returns whatever bindTo returns, not Unit, unlike the other cases.
                return transformObservable.bindTo(pm.paging.actions);
        }
    }
}
