/*
 * Runs the statistics screen's first load. A loading dialog is shown, then the repository's
 * getUser call is started through LifecycleHelper.observeValue, tied to the activity's rxDisposer.
 * The profile response goes to onSuccessGetUser and a failure message string goes to
 * onFailureGetUserStatus. The other failure branch goes to onFailureGetUserStatusNoInternet.
 */
package com.cyrabex.samoz.samozan.view.main.statistic;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import unnamed.ValueProvider;
import unnamed.AuthApi;
import unnamed.LifecycleHelper;

public final class InitialCallAction implements ValueProvider {
    public final StatisticActivity activity;

    public InitialCallAction(StatisticActivity statisticActivity) {
        this.activity = statisticActivity;
    }

    @Override // unnamed.ValueProvider
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = StatisticActivity.delegatedProperties;
        StatisticActivity statisticActivity = this.activity;
        // The dialog is shown before the request starts, and this method itself never hides it.
        statisticActivity.showLoadingDialog();
        Object helper = LifecycleHelper.INSTANCE;
        LifecycleHelper.observeValue(statisticActivity.rxDisposer,
                new StatisticActivity$initialCall$1$1(0, statisticActivity.getRepository(), AuthApi.class, "getUser", "getUser()Lretrofit2/Call;", 0),
                new StatisticActivity$initialCall$1$2(1, statisticActivity, StatisticActivity.class, "onSuccessGetUser",
                        "onSuccessGetUser(Lcom/cyrabex/samoz/samozan/data/server/response/ProfileResponse;)V", 0),
                new StatisticActivity$initialCall$1$3(1, statisticActivity, StatisticActivity.class, "onFailureGetUserStatus",
                        "onFailureGetUserStatus(Ljava/lang/String;)V", 0),
                new StatisticActivity$initialCall$1$4(1, statisticActivity, StatisticActivity.class, "onFailureGetUserStatusNoInternet",
                        "onFailureGetUserStatusNoInternet(Ljava/lang/String;)V", 0));
        // Returns Unit to satisfy ValueProvider; the outcome of the request arrives only through
        // the callbacks.
        return Unit.INSTANCE;
    }
}
