/*
 * Starts the new-sale screen's two initial server requests: favorite payments and the available
 * bonus. Each goes through LifecycleHelper.observeValue with the activity lifecycle and three
 * function references: one makes the Retrofit call from the repository, one is a success handler
 * on the activity, and one is the shared onFailure handler.
 */
package com.cyrabex.samoz.samozan.view.main.newSell;

import kotlin.jvm.functions.Function0;
import com.cyrabex.samoz.samozan.server.ServerApiService;
import unnamed.LifecycleHelper;
import kotlin.Unit;
import unnamed.WebServiceClientImpl;

public final class LoadInitialDataAction implements Function0 {
    public final NewSellActivity activity;

    public LoadInitialDataAction(NewSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NewSellActivity activity = this.activity;
        androidx.lifecycle.Lifecycle lifecycle = activity.getLifecycle();
        // getFavoritePayments takes a boolean, as its (Z) signature shows; its response goes to
        // onSuccessGettingFavoritePayments.
        LifecycleHelper.observeValue(lifecycle,
                new NewSellActivity$getFavoritePayments$1(0, activity.getRepository(), ServerApiService.class, "getFavoritePayments",
                "getFavoritePayments(Z)Lretrofit2/Call;", 0),
                new NewSellActivity$getFavoritePayments$2(1, activity, NewSellActivity.class,
                "onSuccessGettingFavoritePayments",
                "onSuccessGettingFavoritePayments(Lcom/cyrabex/samoz/samozan/data/server/response/PaymentTypeTableResponse;)V",
                0),
                new NewSellActivity$getFavoritePayments$3(1, activity, NewSellActivity.class, "onFailure",
                "onFailure(Ljava/lang/String;)V", 0), new WebServiceClientImpl(22));
        // getBonus takes no arguments; its GetBonusResponse goes to onSuccessGettingBonus.
        LifecycleHelper.observeValue(lifecycle,
                new NewSellActivity$getAvailableIncomeValue$1(0, activity.getRepository(), ServerApiService.class, "getBonus",
                "getBonus()Lretrofit2/Call;", 0),
                new NewSellActivity$getAvailableIncomeValue$2(1, activity, NewSellActivity.class, "onSuccessGettingBonus",
                "onSuccessGettingBonus(Lcom/cyrabex/samoz/samozan/data/server/response/GetBonusResponse;)V", 0),
                new NewSellActivity$getAvailableIncomeValue$3(1, activity, NewSellActivity.class, "onFailure",
                "onFailure(Ljava/lang/String;)V", 0), new WebServiceClientImpl(25));
        return Unit.INSTANCE;
    }
}
