package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.di

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.IOperationMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.OperationMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsScreen
import com.gnivts.selfemployed.R
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.AccrualRecord
import unnamed.DividerDecoration

/**
 * The scope of the receipts of an accrual, as ReceiptModuleFunction's case 25 declares it for
 * ReceiptsForAccrualsScreen: the divider as ServiceDefinitionLambda's case 9 builds it, the model
 * as AppDefinitions' case 16 builds it, with the accrual as its parameter. The model's paging
 * source maps the loaded operations to list rows. That case's router, layout-manager and store
 * definitions name classes declared nowhere, so they wait with it (AppModulesWaiting).
 */
val receiptsForAccrualsModule = module {
    scope<ReceiptsForAccrualsScreen> {
        scoped<IOperationMapper> { OperationMapper(get<Context>()) }
        factory { DividerDecoration(ContextThemeWrapper(get<Context>(), R.style.AppTheme_M2_NoActionBar), false) }
        factory { (accrualRecord: AccrualRecord) ->
            ReceiptsForAccrualsPM(get(named("periodYearMonthFormatter")), accrualRecord, get(), get(), get(), get(), get())
        }
    }
}
