/*
 * Exposes a ViewPager2's page position as an observable: getInitialValue gives the current item,
 * and each subscription makes a PageListener that forwards positions to its observer. The
 * listener's disposable is given to the observer before the listener is passed to the pager's b
 * method. Disposing it removes the listener through the pager's c.a.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Intrinsics;

public final class PageSelectionObservable extends InitialValueObservable {

    public final ViewPager2 viewPager;

    @Override
    public final Object getInitialValue() {
        return viewPager.getCurrentItem();
    }

    @Override
    public final void subscribeListener(Observer observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        ViewPager2 pager;
        PageSelectionObservable.PageListener listener = new PageSelectionObservable.PageListener(pager = viewPager, observer);
        observer.onSubscribe(listener.unsubscriber);
        pager.b(listener);
    }

    public PageSelectionObservable(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    public static final class PageListener extends ViewPager2.e {

        public final ViewPager2 viewPager;
        public final Observer<? super Integer> observer;
        public final MainThreadDisposable unsubscriber;

        @Override
        public final void c(int position) {
            // Once the unsubscribed flag is set, positions still arriving here are dropped instead
            // of passed on.
            if (!unsubscriber.unsubscribed.get()) {
                observer.onNext(position);
            }
        }

        public PageListener(ViewPager2 viewPager2, Observer<? super Integer> observer) {
            super();
            Intrinsics.checkParameterIsNotNull(viewPager2, "viewPager2");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.viewPager = viewPager2;
            this.observer = observer;
            this.unsubscriber = new MainThreadDisposable() {
                @Override
                public final void onDispose() {
                    PageListener listener = PageListener.this;
                    // Disposal detaches by removing this listener from the pager's c.a, so no
                    // further positions reach it.
                    listener.viewPager.c.a.remove(listener);
                }
            };
        }

    }

}
