/*
 * Builds, on each invoke, a fresh Koin parameter holder wrapping a one-argument function reference
 * bound to the stored screen, so whoever resolves with those parameters calls back into that
 * screen's period summary handler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the handler list built by AppUtils.toObjectList around a reference to
 * HistoryTaxScreen.onPeriodSummaryClicked, which takes an AccrualInfo.
 */
public final class PeriodSummaryClickHandler implements Function0 {

    public final HistoryTaxScreen screen;

    public PeriodSummaryClickHandler(HistoryTaxScreen historyTaxScreen) {
        this.screen = historyTaxScreen;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        HistoryTaxScreen.Companion companion = HistoryTaxScreen.companion;
        // The leading 1 is the reference's arity, matching the single AccrualInfo parameter in the
        // descriptor string.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new HistoryTaxScreen$adapter$1$1(1, this.screen, HistoryTaxScreen.class, "onPeriodSummaryClicked", "onPeriodSummaryClicked(Lcom/cyrabex/samoz/samozan/domain/model/AccrualInfo;)V", 0));
    }
}
