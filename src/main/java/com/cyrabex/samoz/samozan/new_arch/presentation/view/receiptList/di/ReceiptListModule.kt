package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.di

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewpager2.widget.MarginPageTransformer
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.IOperationMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.OperationMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.RedesignedReceiptListScreen
import com.gnivts.selfemployed.R
import org.koin.dsl.module
import unnamed.DividerDecoration

/**
 * The receipt list's scope, as the second half of ReceiptModuleFunction's case 13 declares it for
 * ReceiptListScreen (its model built as ServiceDefinitionLambda's case 5 builds it). That case's
 * router, divider, line, store, layout-manager and adapter definitions name classes declared
 * nowhere, so they wait with it (RegistryHolder in AppModulesWaiting).
 * The redesigned list's scope, as the first half of that case declares it: its model (AppDefinitions'
 * case 6, with ServiceDefinitionLambda's case 1 giving it true), the months pager's transformer
 * (AppDefinitions' case 13), divider (ServiceDefinitionLambda's case 8) and months adapter, and the
 * operations adapter on the screen's three item callbacks; its router, line, store and layout
 * manager wait with the rest.
 */
val receiptListModule = module {
    scope<ReceiptListScreen> {
        // One mapper per scope, shared by every ReceiptListPM built in it.
        scoped<IOperationMapper> { OperationMapper(get<Context>()) }
        // Case 11 of AppDefinitions builds the list line's options as Options(false).
        factory { ReceiptListPM(false, get(), get(), get(), get(), get(), get()) }
    }
    scope<RedesignedReceiptListScreen> {
        scoped<IOperationMapper> { OperationMapper(get<Context>()) }
        factory { ReceiptListPM(true, get(), get(), get(), get(), get(), get()) }
        factory { MarginPageTransformer(get<Context>().resources.getDimensionPixelOffset(R.dimen.margin_6)) }
        factory { DividerDecoration(ContextThemeWrapper(get<Context>(), R.style.AppTheme_M2_NoActionBar), true) }
        factory { ReceiptListScreen.MonthsAdapter() }
        factory { (open: (Operation) -> Unit, resend: (Operation) -> Unit, cancel: (Operation) -> Unit) -> OperationAdapter(open, resend, cancel) }
    }
}
