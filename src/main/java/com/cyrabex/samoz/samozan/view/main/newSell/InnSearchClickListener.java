/*
 * Handles a tap on the INN search: it hides the keyboard, validates the typed INN, and then either
 * shows an error or looks up the client name for it. The lookup Single is counted in analytics,
 * moved to the main thread and wrapped in the loading dialog. Its result fills the client name
 * field or shows an error dialog, and its Disposable goes into the activity's start disposables.
 */
package com.cyrabex.samoz.samozan.view.main.newSell;

import android.view.View;

import com.cyrabex.samoz.samozan.domain.usecase.SearchNameByInn;
import com.gnivts.selfemployed.R;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleObserveOn;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics;
import com.cyrabex.samoz.samozan.utils.extensions.ThrowableExtKtKt;
import io.reactivex.disposables.CompositeDisposable;
import com.cyrabex.samoz.samozan.utils.main.InnValidator;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class InnSearchClickListener implements View.OnClickListener {
    public final NewSellActivity activity;

    public InnSearchClickListener(NewSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewSellActivity activity = this.activity;
        activity.hideKeyboardAndCollapse();
        String inn2 = String.valueOf(activity.getBinding().innEdit.getText());
        // Invalid INNs never reach the use case; only an error dialog with an OK button is shown.
        if (!InnValidator.INSTANCE.isValid(inn2)) {
            String errorText = activity.getString(R.string.wrong_inn_text);
            Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
            activity.showFailWithOkButton(errorText);
        } else {
            CompositeDisposable disposables = activity.getStartDisposables();
            Single<String> search = activity.getClientUseCase().execute(inn2);
            // A name found is counted (Analytics.InnSearch).
            Single<String> chained = search.doOnSuccess(name -> Analytics.InnSearch.INSTANCE.getNameByInn());
            io.reactivex.Scheduler scheduler = AndroidSchedulers.mainThread();
            // observeOn comes after doOnSuccess, so the analytics call may run on the use case's
            // thread, while everything below runs on the main thread and may touch views.
            Single<String> observed = chained.observeOn(scheduler);
            // The loading dialog shows while the name is looked up (NewSellActionLambda case 3) and
            // is dismissed after either result (PresenterActionRunnable case 5).
            Single<String> withCallback = observed.doOnSubscribe(d -> activity.showLoadingDialog());
            io.reactivex.functions.Action finallyAction = activity::dismissLoadingDialog;
            // doFinally runs on success, on error and on disposal, so the dialog is also dismissed
            // if the disposables are cleared mid-search.
            Single<String> withFinally = withCallback.doFinally(finallyAction);
            TextInputEditText nameInput = activity.getBinding().clientNameEdit;
            io.reactivex.functions.Consumer<String> onSuccess = nameInput::setText;
            // NewSellCallback case 1: the error's text under the search title.
            io.reactivex.functions.Consumer<Throwable> onError = error -> activity.showFailTitleWithCloseButton(activity.getString(R.string.search_by_inn_text), ThrowableExtKtKt.businessErrorMessage(error));
            // Adding the subscription to the start disposables ties the request to that container,
            // so clearing it cancels a pending search.
            disposables.add(withFinally.subscribe(onSuccess, onError));
        }

    }
}
