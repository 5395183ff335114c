/*
 * Function0 action for the cards screen that first triggers loadPaymentCards and then starts two
 * requests, for the favorite checking account and the favorite phone, each given the activity's
 * lifecycle. Each request has its own success handler, onSuccessFavoriteCheckingAccount and
 * onSuccessFavoritePhone, while both send an error message to the same onFailure.
 */
package com.cyrabex.samoz.samozan.view.main.settings;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import unnamed.ValueProvider;
import kotlin.jvm.functions.Function0;
import com.cyrabex.samoz.samozan.server.ServerApiService;
import unnamed.LifecycleHelper;

public final class FavoriteAccountCall implements Function0 {
    public final CardsActivity activity;

    public FavoriteAccountCall(CardsActivity cardsActivity) {
        this.activity = cardsActivity;
    }

    @Override
    public final Object invoke() {
        ValueProvider<Object>[] valueProviderArr = CardsActivity.bindingProperties;
        CardsActivity activity = this.activity;
        // Card loading is started before either favorite request is registered.
        activity.loadPaymentCards();
        Object obj = LifecycleHelper.pfrErrorEventHandler;
        Lifecycle lifecycle = activity.getLifecycle();
        // This request is registered before the phone request, but nothing here orders their
        // completions, so the two success handlers may run in either order.
        LifecycleHelper.observeValueSimple(lifecycle, new CardsActivity$setFavoriteCheckingAccount$1(0, activity.getRepository(), ServerApiService.class, "getFavoriteCheckingAccount", "getFavoriteCheckingAccount(Lcom/cyrabex/samoz/samozan/data/server/response/PaymentTypeModeResponse;Z)Lretrofit2/Call;", 0), new CardsActivity$setFavoriteCheckingAccount$2(1, activity, CardsActivity.class, "onSuccessFavoriteCheckingAccount", "onSuccessFavoriteCheckingAccount(Lcom/cyrabex/samoz/samozan/data/server/response/PaymentTypeTableResponse;)V", 0), new CardsActivity$setFavoriteCheckingAccount$3(1, activity, CardsActivity.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0));
        // Both registrations run unconditionally, so a failure of the first cannot keep this one
        // from starting; onFailure may run once per failed request.
        LifecycleHelper.observeValueSimple(lifecycle, new CardsActivity$setFavoritePhone$1(0, activity.getRepository(), ServerApiService.class, "getFavoritePhone", "getFavoritePhone(Lcom/cyrabex/samoz/samozan/data/server/response/PaymentTypeModeResponse;Z)Lretrofit2/Call;", 0), new CardsActivity$setFavoritePhone$2(1, activity, CardsActivity.class, "onSuccessFavoritePhone", "onSuccessFavoritePhone(Lcom/cyrabex/samoz/samozan/data/server/response/PaymentTypeTableResponse;)V", 0), new CardsActivity$setFavoritePhone$3(1, activity, CardsActivity.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0));
        return Unit.INSTANCE;
    }
}
