/*
 * Observable of a SearchView's query text, where getInitialValue supplies the current query and
 * the listener emits each text change. Subscribing installs a listener that is also the
 * subscription's disposable. Disposing it removes the listener from the view on the main thread.
 */
package unnamed;
import io.reactivex.Observer;

import androidx.appcompat.widget.SearchView;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewQueryObservable extends ViewInitialValueObservable {
    public final SearchView searchView;

    public SearchViewQueryObservable(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final Object getInitialValue() {
        return this.searchView.getQuery();
    }

    @Override
    public final void subscribeActual(Observer observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // Subscription goes ahead only when checkMainThread passes; otherwise no listener is
        // installed.
        if (Utils.checkMainThread(observer)) {
            QueryTextListener queryTextListener = new QueryTextListener(this.searchView, observer);
            // onSubscribe is called before the listener is set, so the observer can dispose before
            // any text event arrives.
            observer.onSubscribe(queryTextListener);
            // A SearchView holds one query listener, so this replaces any earlier one and only the
            // latest subscriber gets events.
            this.searchView.setOnQueryTextListener(queryTextListener);
        }
    }

    public static final class QueryTextListener extends MainThreadDisposable implements SearchView.k {
        public final Observer<? super CharSequence> observer;
        public final SearchView searchView;

        public QueryTextListener(SearchView searchView, Observer<? super CharSequence> observer) {
            Intrinsics.checkParameterIsNotNull(searchView, "searchView");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.searchView = searchView;
            this.observer = observer;
        }

        // Query submitted; nothing is emitted.
        @Override
        public final void g(String query) {
            Intrinsics.checkParameterIsNotNull(query, "query");
        }

        // Query text changed; emits it unless disposed.
        @Override
        public final boolean e(String s) {
            Intrinsics.checkParameterIsNotNull(s, "s");
            // After dispose, the text is not emitted and false is returned, even before the main
            // thread has cleared the listener.
            if (this.disposed.get()) {
                return false;
            }
            this.observer.onNext(s);
            return true;
        }

        @Override
        public final void onDispose() {
            // Clearing the listener stops further callbacks from the view.
            this.searchView.setOnQueryTextListener(null);
        }
    }
}
