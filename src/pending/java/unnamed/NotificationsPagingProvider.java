/*
 * Function0 that hands out one of two streams from the notifications view model's
 * LimitOffsetPagingImpl, chosen by kind. Kind 0 gives PagingStreams.itemsOf; any other kind gives
 * a mapped view of the paging state.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsPM;
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl;
import com.cyrabex.samoz.samozan.paging.PagingStreams;

import io.reactivex.internal.operators.observable.ObservableRefCount;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class NotificationsPagingProvider implements Function0 {

    public final int kind;
    public final NotificationsPM viewModel;

    public NotificationsPagingProvider(NotificationsPM notificationsPM, int i) {
        this.kind = i;
        this.viewModel = notificationsPM;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return PagingStreams.itemsOf(viewModel.paging);
            default:
                LimitOffsetPagingImpl limitOffsetPagingImpl = viewModel.paging;
                Intrinsics.checkNotNullParameter(limitOffsetPagingImpl, "<this>");
                // state is a ref-counted Observable, so subscribers to the mapped stream share one
                // upstream subscription while any of them is active.
                ObservableRefCount state = limitOffsetPagingImpl.state;
                MapFunction mapFunction = new MapFunction(8, new DispatchFunction2(21));
                state.getClass();
                // distinctUntilChanged drops any mapped value equal to the one just emitted, so
                // state updates that map to the same result are not sent again.
                return new ObservableMap(state, mapFunction).distinctUntilChanged();
        }
    }
}
