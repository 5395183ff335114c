/*
 * Turns offset callbacks from an AppBarLayout into an RxJava stream of Integers. Each
 * subscription, when AppUtils.checkMainThread(observer) allows it, creates one listener, hands it
 * to the observer through observer.a and then registers it with the layout. The listener forwards
 * each offset until its inherited flag a is set, and k removes it from the layout's listener list.
 */
package unnamed;
import io.reactivex.Observable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetObservable extends Observable<Integer> {
    public final AppBarLayout appBarLayout;

    public AppBarOffsetObservable(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final void v(vU<? super Integer> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (AppUtils.checkMainThread(observer)) {
            AppBarOffsetListener listener = new AppBarOffsetListener(this.appBarLayout, observer);
            observer.a(listener);
            this.appBarLayout.a(listener);
        }
    }

    public static final class AppBarOffsetListener extends mO implements AppBarLayout.f {
        public final AppBarLayout appBarLayout;
        public final vU<? super Integer> observer;

        public AppBarOffsetListener(AppBarLayout appBarLayout, vU<? super Integer> observer) {
            super();
            Intrinsics.checkParameterIsNotNull(appBarLayout, "appBarLayout");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.appBarLayout = appBarLayout;
            this.observer = observer;
        }

        @Override
        public final void d(AppBarLayout appBarLayout, int i) {
            // Once the inherited flag a reads true, offsets are dropped rather than forwarded.
            if (!this.a.get()) {
                this.observer.onNext(Integer.valueOf(i));
            }
        }

        @Override
        public final void k() {
            ArrayList arrayList = this.appBarLayout.h;
            // A null listener list is skipped.
            if (arrayList != null) {
                arrayList.remove(this);
            }
        }
    }
}
