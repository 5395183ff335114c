/*
 * Turns a CompoundButton's checked state into an observable stream of booleans. The current state
 * is read once as the initial value, and each later change comes from a listener attached on
 * subscription. That listener also serves as the subscription's disposable, and disposing it
 * detaches it from the view.
 */
package unnamed;
import io.reactivex.Observer;

import android.widget.CompoundButton;
import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxValueObservable extends QueryObservable {

    public final CompoundButton checkBox;

    public CheckBoxValueObservable(CompoundButton checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final Object getInitialValue() {
        // Reads the current checked state at the moment a subscriber asks for it.
        return checkBox.isChecked();
    }

    @Override
    public final void subscribeListener(Observer observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // When the main-thread check returns false, nothing is attached and the observer is left
        // without a disposable.
        if (!AppUtils.checkMainThread(observer)) {
            return;
        }
        CheckedChangeListener listener = new CheckedChangeListener(checkBox, observer);
        // The observer gets the disposable before the listener is registered, so it can dispose
        // before any change is delivered.
        observer.onSubscribe(listener);
        // A view keeps only one such listener, so a later subscription replaces an earlier one's.
        checkBox.setOnCheckedChangeListener(listener);
    }

    public static final class CheckedChangeListener extends MainThreadDisposable
            implements CompoundButton.OnCheckedChangeListener {

        public final CompoundButton compoundButton;
        public final Observer<? super Boolean> observer;

        public CheckedChangeListener(CompoundButton view, Observer<? super Boolean> observer) {
            super();
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.compoundButton = view;
            this.observer = observer;
        }

        @Override
        public final void onDispose() {
            // Clearing the listener stops the view from calling back into this observer.
            compoundButton.setOnCheckedChangeListener(null);
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            Intrinsics.checkParameterIsNotNull(compoundButton, "compoundButton");
            // Changes that arrive after disposal are dropped instead of being sent.
            if (!unsubscribed.get()) {
                observer.onNext(isChecked);
            }
        }

    }
}
