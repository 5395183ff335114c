/*
 * Builds a Koin parameter holder of three method references, all bound to the redesigned
 * operation-list screen held here.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the redesigned screen's adapter callbacks, all bound to that screen.
 */
public final class RedesignedOperationListAdapterFactory implements Function0 {
    /**
     * The single screen that every reference targets, fixed at construction.
     */
    public final RedesignedOperationListScreen screen;

    public RedesignedOperationListAdapterFactory(RedesignedOperationListScreen redesignedOperationListScreen) {
        this.screen = redesignedOperationListScreen;
    }

    /**
     * Each call creates new reference objects, so two calls return holders whose entries are
     * distinct instances.
     */
    @Override
    public final Object invoke() {
        RedesignedOperationListScreen.Companion companion = RedesignedOperationListScreen.companion;
        // The name and signature strings in each reference must keep matching onItemClick,
        // onResendClick and onCancelClick, each taking one Operation and returning void, if those
        // methods are renamed or retyped.
        RedesignedOperationListScreen redesignedOperationListScreen = this.screen;
        // Order is item click, resend, cancel. Any consumer reading the list by position depends
        // on it.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new RedesignedOperationListScreen$operationsAdapter$2$1(1, redesignedOperationListScreen, RedesignedOperationListScreen.class, "onItemClick", "onItemClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0), new RedesignedOperationListScreen$operationsAdapter$2$2(1, redesignedOperationListScreen, RedesignedOperationListScreen.class, "onResendClick", "onResendClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0), new RedesignedOperationListScreen$operationsAdapter$2$3(1, redesignedOperationListScreen, RedesignedOperationListScreen.class, "onCancelClick", "onCancelClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0));
    }
}
