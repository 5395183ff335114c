package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.di

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.IOperationMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.OperationMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen
import org.koin.dsl.module

/**
 * The receipt list's scope, as the second half of ReceiptModuleFunction's case 13 declares it for
 * ReceiptListScreen (its model built as ServiceDefinitionLambda's case 5 builds it). That case's
 * router, divider, line, store, layout-manager and adapter definitions name classes declared
 * nowhere, so they wait with it (RegistryHolder in AppModulesWaiting).
 */
val receiptListModule = module {
    scope<ReceiptListScreen> {
        // One mapper per scope, shared by every ReceiptListPM built in it.
        scoped<IOperationMapper> { OperationMapper(get<Context>()) }
        // Case 11 of AppDefinitions builds the list line's options as Options(false).
        factory { ReceiptListPM(false, get(), get(), get(), get(), get(), get()) }
    }
}
