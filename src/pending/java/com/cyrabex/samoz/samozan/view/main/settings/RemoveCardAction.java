/*
 * Confirmation action for removing a card. When invoked with the dialog, it builds an archive
 * request from the card's id, shows a loading dialog and hands the request to LifecycleHelper with
 * the activity's lifecycle. The repository's archiveCard receives the request, onSuccessArchive
 * gets the response and onFailure gets an error message.
 */
package com.cyrabex.samoz.samozan.view.main.settings;

import androidx.lifecycle.Lifecycle;

import unnamed.CipherUtil;
import kotlin.Unit;
import unnamed.ValueProvider;
import unnamed.PaymentBindingResponse;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SwitchLambda;
import kotlin.jvm.functions.Function1;
import com.cyrabex.samoz.samozan.server.ServerApiService;
import unnamed.LifecycleHelper;
import unnamed.ArchiveRequest;

public final class RemoveCardAction implements Function1 {
    public final CardsActivity activity;
    /**
     * This is the card chosen when the action was created; its id is read only when invoke runs.
     */
    public final PaymentBindingResponse cardItem;

    public RemoveCardAction(CardsActivity cardsActivity, PaymentBindingResponse paymentBindingResponse) {
        this.activity = cardsActivity;
        this.cardItem = paymentBindingResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentBindingResponse paymentBindingResponse;
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
        ValueProvider<Object>[] valueProviderArr = CardsActivity.bindingProperties;
        // The dialog is only null-checked, which throws for null, and is otherwise unused.
        Intrinsics.checkNotNullParameter(dialog, "<unused var>");
        paymentBindingResponse = this.cardItem;
        long id = paymentBindingResponse.getId();
        // The id is sent as its decimal string passed through CipherUtil.wrap; e.g. id 42 becomes
        // CipherUtil.wrap("42") inside the ArchiveRequest.
        ArchiveRequest archiveRequest = new ArchiveRequest(CipherUtil.wrap(String.valueOf(id)));
        CardsActivity activity = this.activity;
        activity.showLoadingDialog();
        Object eventHandler = LifecycleHelper.pfrErrorEventHandler;
        Lifecycle lifecycle = activity.getLifecycle();
        // 64 is the default-argument mask of the call
        LifecycleHelper.observeWithFallbackDefaults(lifecycle, archiveRequest, new CardsActivity$removeCard$1(1, activity.getRepository(), ServerApiService.class, "archiveCard", "archiveCard(Lcom/cyrabex/samoz/samozan/data/server/response/ArchiveCardsResponse;)Lretrofit2/Call;", 0), new CardsActivity$removeCard$2(1, activity, CardsActivity.class, "onSuccessArchive", "onSuccessArchive(Lcom/cyrabex/samoz/samozan/data/server/response/ArchiveCardsResponse;)V", 0), new CardsActivity$removeCard$3(1, activity, CardsActivity.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0), new SwitchLambda(28), 64);
        return Unit.INSTANCE;
    }
}
