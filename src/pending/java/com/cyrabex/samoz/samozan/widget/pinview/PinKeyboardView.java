/*
 * Builds the PIN keypad: it inflates view_pin into itself and looks up its digit, delete,
 * fingerprint and exit buttons by id. On each attach, every button's click stream is mapped to a
 * Result3 value, the streams are merged into one observable, and the result is subscribed with a
 * PinKeyboardHandler. The fingerprint relay is subscribed with a second handler. Both
 * subscriptions are handed to disposables on attach, and disposables.h() is called on detach.
 * Callers read key actions through getActionObservable and push Boolean values through
 * getShouldShowFingerprint.
 */
package com.cyrabex.samoz.samozan.widget.pinview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gnivts.selfemployed.R;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableFlatMap;

import kotlin.collections.ArraysKt;
import unnamed.CallbackAdapter;
import unnamed.DispatchFunction;
import unnamed.FlatMapDefaults;
import unnamed.IndexedConsumer;
import unnamed.IndexedLambda;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IterableSource;
import unnamed.KeyFunction;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.Mk;
import io.reactivex.Observable;
import unnamed.ObservableSubscribeWrapper;
import unnamed.PinKeyboardHandler;
import unnamed.Ra;
import unnamed.Result3;
import unnamed.SelectorLambda;
import kotlin.Unit;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding3.view.RxView;
import io.reactivex.internal.functions.Functions;

public final class PinKeyboardView extends ConstraintLayout {
    public static final int defaultIndex;
    /**
     * Callers get this relay only through the wrapper returned by getActionObservable, never the
     * relay itself.
     */
    public final PublishRelay<Result3> actionRelay;
    public final Ra<Boolean> fingerprintRelay;
    public final Mk disposables;
    public final ObservableSubscribeWrapper actionObservable;

    /**
     * The same object as fingerprintRelay, exposed to callers as a Consumer<Boolean>.
     */
    public final Ra shouldShowFingerprint;

    /**
     * Set only through setBiometricAvailable and read by updateButtonVisibility; changing it does
     * not update any button by itself.
     */
    public boolean biometricAvailable;

    static {
        defaultIndex = 0;
    }

    public PinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.disposables = new Mk(0);
        this.actionRelay = PublishRelay.create();
        this.fingerprintRelay = new Ra<>();

        this.actionObservable = new ObservableSubscribeWrapper<>(this.actionRelay);
        this.shouldShowFingerprint = this.fingerprintRelay;
        // Inflating with this view as root attaches the layout's buttons as children, so the id
        // lookups in the getters work after construction.
        inflate(context, R.layout.view_pin, this);
    }

    /**
     * This getter and the next two throw through Intrinsics if the inflated layout lacks the id.
     */
    private final Button getPinDelete(){
        Button view = findViewById(R.id.pin_delete);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        return view;
    }

    private final Button getPinExit() {
        Button view = (Button)this.findViewById(R.id.pin_exit);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        return view;
    }
    private final Button getPinFinger() {
        Button view = (Button)this.findViewById(R.id.pin_finger);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        return view;
    }

    /**
     * A true value hides delete and shows fingerprint only if biometrics are available; false
     * shows delete and hides fingerprint. For example, true with biometricAvailable false hides
     * both, and a null value fails on unboxing.
     */
    public static Unit updateButtonVisibility(PinKeyboardView view, Boolean value) {
        view.getPinDelete().setVisibility(!value?VISIBLE:GONE);
        view.getPinFinger().setVisibility(value && view.biometricAvailable ? VISIBLE : GONE);
        return Unit.INSTANCE;
    }

    public final Observable<Result3> getActionObservable() {
        return this.actionObservable;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The click streams are rebuilt on every attach, so a view that is detached and reattached
        // gets fresh subscriptions.
        View pin0 = this.findViewById(R.id.pin_0);
        Intrinsics.checkNotNullExpressionValue(pin0, "findViewById(...)");
        ObservableMap pin0Actions = new ObservableMap<>(RxView.clicks(pin0), new KeyFunction(11, new IndexedLambda(7)));
        View pin1 = this.findViewById(R.id.pin_1);
        Intrinsics.checkNotNullExpressionValue(pin1, "findViewById(...)");
        ObservableMap pin1Actions = new ObservableMap<>(RxView.clicks(pin1), new DispatchFunction(17, new IndexedLambda(9)));
        View pin2 = this.findViewById(R.id.pin_2);
        Intrinsics.checkNotNullExpressionValue(pin2, "findViewById(...)");
        ObservableMap pin2Actions = new ObservableMap<>(RxView.clicks(pin2), new DispatchFunction(18, new IndexedLambda(10)));
        View pin3 = this.findViewById(R.id.pin_3);
        Intrinsics.checkNotNullExpressionValue(pin3, "findViewById(...)");
        ObservableMap pin3Actions = new ObservableMap<>(RxView.clicks(pin3), new DispatchFunction(19, new IndexedLambda(11)));
        View pin4 = this.findViewById(R.id.pin_4);
        Intrinsics.checkNotNullExpressionValue(pin4, "findViewById(...)");
        ObservableMap pin4Actions = new ObservableMap<>(RxView.clicks(pin4), new KeyFunction(16, new SelectorLambda(4)));
        View pin5 = this.findViewById(R.id.pin_5);
        Intrinsics.checkNotNullExpressionValue(pin5, "findViewById(...)");
        ObservableMap pin5Actions = new ObservableMap<>(RxView.clicks(pin5), new KeyFunction(15, new SelectorLambda(3)));
        View pin6 = this.findViewById(R.id.pin_6);
        Intrinsics.checkNotNullExpressionValue(pin6, "findViewById(...)");
        ObservableMap pin6Actions = new ObservableMap<>(RxView.clicks(pin6), new KeyFunction(17, new SelectorLambda(5)));
        View pin7 = this.findViewById(R.id.pin_7);
        Intrinsics.checkNotNullExpressionValue(pin7, "findViewById(...)");
        ObservableMap pin7Actions = new ObservableMap<>(RxView.clicks(pin7), new KeyFunction(18, new SelectorLambda(6)));
        View pin8 = this.findViewById(R.id.pin_8);
        Intrinsics.checkNotNullExpressionValue(pin8, "findViewById(...)");
        ObservableMap pin8Actions = new ObservableMap<>(RxView.clicks(pin8), new KeyFunction(19, new SelectorLambda(7)));
        View pin9 = this.findViewById(R.id.pin_9);
        Intrinsics.checkNotNullExpressionValue(pin9, "findViewById(...)");
        ObservableMap pin9Actions = new ObservableMap<>(RxView.clicks(pin9), new DispatchFunction(16, new SelectorLambda(8)));
        ObservableMap deleteActions = new ObservableMap<>(RxView.clicks(this.getPinDelete()), new KeyFunction(12, new SelectorLambda(0)));
        ObservableMap fingerActions = new ObservableMap<>(RxView.clicks(this.getPinFinger()), new KeyFunction(13, new SelectorLambda(1)));

        // All key clicks are merged into one action stream that feeds the relay
        Iterable keyboardActions = (Iterable) ArraysKt.toList(new Observable[]{pin0Actions, pin1Actions, pin2Actions,
                pin3Actions, pin4Actions, pin5Actions, pin6Actions, pin7Actions, pin8Actions, pin9Actions, deleteActions,
                fingerActions, new ObservableMap<>(RxView.clicks(this.getPinExit()), new KeyFunction(14, new SelectorLambda(2)))});
        // The list holds all ten digit streams plus the delete, fingerprint and exit streams,
        // thirteen in total.
        Intrinsics.checkParameterIsNotNull(keyboardActions, "$this$merge");
        // Flat-mapping an iterable of observables through identity merges them, so actions are
        // emitted in the order the buttons are clicked.
        Observable mergedActions = new ObservableFlatMap<>(new IterableSource<>(keyboardActions), Functions.identity(), FlatMapDefaults.DEFAULT);
        LambdaObserver disposable = (LambdaObserver) mergedActions.subscribe(new PinKeyboardHandler(this, 0)::invoke,
                new IndexedConsumer(27, new IndexedLambda(8)), Functions.EMPTY_ACTION);

        Mk disposables = this.disposables;
        Intrinsics.checkParameterIsNotNull(disposables, "$this$plusAssign");
        disposables.a(disposable);
        // Fingerprint availability toggles the delete and fingerprint buttons
        disposables.a(this.fingerprintRelay.subscribe(new PinKeyboardHandler(this, 1)::invoke, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with the two disposables.a calls made in onAttachedToWindow.
        this.disposables.h();
    }

    public final Consumer<Boolean> getShouldShowFingerprint() {
        return this.shouldShowFingerprint;
    }

    public final void setBiometricAvailable(boolean value) {
        this.biometricAvailable = value;
    }

    public final void setExitAvailable(boolean value) {
        Button exitButton = this.getPinExit();
        byte visibility;
        if (value) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden exit button takes no space in the
            // layout.
            visibility = 0;
        } else {
            visibility = 8;
        }

        exitButton.setVisibility(visibility);
    }

}
