package com.cyrabex.samoz.samozan.view.main.newSell;

import android.view.View;

import com.cyrabex.samoz.samozan.domain.usecase.SearchNameByInn;
import com.gnivts.selfemployed.R;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleObserveOn;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.CallbackSingle;
import unnamed.ChainedSingle;
import io.reactivex.disposables.CompositeDisposable;
import com.cyrabex.samoz.samozan.utils.main.InnValidator;
import unnamed.ExponentialBackoff;
import unnamed.IndexedConsumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.NPLambda;
import unnamed.NewSellActionLambda;
import unnamed.NewSellCallback;
import unnamed.PresenterActionRunnable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import unnamed.SwitchLambda;

/**
 * Click handler for INN search. It validates the input, looks up the name and writes the result
 * into the name field.
 */
public final class InnSearchClickListener implements View.OnClickListener {
    public final NewSellActivity activity;

    public InnSearchClickListener(NewSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewSellActivity activity = this.activity;
        activity.hideKeyboardAndCollapse();
        // If the text is null, String.valueOf yields "null", which then goes through the same
        // check.
        String inn2 = String.valueOf(activity.getBinding120().innInput.getText());
        // Input rejected by this check only shows wrong_inn_text, and no request is started.
        if (!InnValidator.INSTANCE.isValid(inn2)) {
            String errorText = activity.getString(R.string.wrong_inn_text);
            Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
            activity.showMessageDialog(errorText, new SwitchLambda(19));
        } else {
            CompositeDisposable disposables = activity.stopDisposables;
            Single search = ((SearchNameByInn)((Lazy)activity.clientUseCase).getValue()).execute(inn2);
            NewSellActionLambda onFound = new NewSellActionLambda(activity, 2);
            ChainedSingle chained = search.d(new ExponentialBackoff(1, onFound));
            Scheduler scheduler = AndroidSchedulers.mainThread();
            // Everything downstream of this point, including the callback, finally action and
            // subscribers, runs on the main thread.
            SingleObserveOn observed = new SingleObserveOn<>(chained, scheduler);
            NewSellActionLambda onResult = new NewSellActionLambda(activity, 3);
            ExponentialBackoff resultAction = new ExponentialBackoff(2, onResult);
            CallbackSingle withCallback = new CallbackSingle<>(observed, resultAction);
            PresenterActionRunnable finallyAction = new PresenterActionRunnable(5, activity);
            // The finally action runs after either success or error.
            Single withFinally = new SingleDoFinally<>(withCallback, finallyAction);
            // A successful lookup result is passed straight to nameInput.setText.
            NewSellActivity$processInnSearch$4 setName = new NewSellActivity$processInnSearch$4(1, activity.getBinding120().nameInput, TextInputEditText.class, "setText", "setText(Ljava/lang/CharSequence;)V", 0);
            IndexedConsumer onSuccess = new IndexedConsumer(17, setName);
            NewSellCallback onError = new NewSellCallback(activity, 1);
            // The subscription joins stopDisposables, and errors go to the activity's callback.
            disposables.add(withFinally.subscribe(onSuccess, new NPLambda(8, onError)));
        }

    }
}
