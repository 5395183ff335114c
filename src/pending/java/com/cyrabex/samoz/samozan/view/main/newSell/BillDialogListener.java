/*
 * Runs when the user confirms the contact choice dialog for a bill and reads the chosen contact.
 * If the app is offline it closes the loading dialog and shows a no-connection message. Otherwise
 * it shows the loading dialog and asks the check interactor for the bill of the current receipt
 * and that contact. The request is observed on the main thread and given the activity's bill
 * handler and retryAction, and its Disposable is kept in stopDisposables.
 */
package com.cyrabex.samoz.samozan.view.main.newSell;

import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest;
import com.gnivts.selfemployed.R;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;

import unnamed.ActivitySwitchLambda;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ConnectionState;
import unnamed.DialogFactory;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import unnamed.SwitchConsumer;
import unnamed.SwitchLambda;
import kotlin.Unit;

public final class BillDialogListener implements Function1 {
    public final BillActivity activity;
    public final String[] items;

    public BillDialogListener(BillActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog)value;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The checked position in the dialog indexes into items, so items must be in the same
        // order as the dialog's list.
        String contact = this.items[DialogFactory.getCheckedItemPosition(dialog)];
        BillActivity activity = this.activity;
        // Any state other than ConnectionState.Online counts as offline.
        if (!(activity.getAppStateUseCase().RxDisposer.getState() instanceof ConnectionState.Online)) {
            activity.dismissLoadingDialog();
            String errorText = activity.getString(R.string.no_connection_error_text);
            Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
            activity.showMessageDialog(errorText, new SwitchLambda(19));
        } else {
            activity.showLoadingDialog();
            // The analyticsLogger field holds a Lazy whose value is used as the ICheckInteractor;
            // getValue creates it on first use.
            ICheckInteractor repository = (ICheckInteractor)((Lazy)activity.analyticsLogger).getValue();
            String receiptUuid;
            // In NEW_SELL_MODE the receipt id comes from the pending new-sell request, with null
            // turned into an empty string; in other modes the activity's receiptUuid field is
            // used.
            if (activity.getStartMode() == BillActivity.BillStartMode.NEW_SELL_MODE) {
                NewSellRequest newSell = activity.newSell;
                if (newSell == null) {
                    // Reaching this point with newSell unset throws the uninitialized-property
                    // exception.
                    Intrinsics.throwUninitializedPropertyAccessException("newSell");
                    throw null;
                }

                receiptUuid = newSell.getReceiptUuid();
                if (receiptUuid == null) {
                    receiptUuid = "";
                }
            } else {
                receiptUuid = activity.receiptUuid;
            }

            Single bill = repository.fetchBill(receiptUuid, contact);
            Scheduler scheduler = AndroidSchedulers.mainThread();
            Single observed = new SingleObserveOn<>(bill, scheduler);
            ActivitySwitchLambda onBill = new ActivitySwitchLambda(activity, 1);
            Disposable disposable = observed.g(new SwitchConsumer(0, onBill), activity.retryAction);
            // Kept in stopDisposables so the request shares the lifetime of that container.
            CompositeDisposable disposables = activity.stopDisposables;
            Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
            disposables.add(disposable);
        }

        return Unit.INSTANCE;
    }
}
