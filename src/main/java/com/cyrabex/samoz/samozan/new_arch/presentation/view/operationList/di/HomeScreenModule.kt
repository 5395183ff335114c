package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.banners.IBannersInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration.IConfigurationInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.messages.IMessagesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes.ITaxesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.IOperationMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.OperationMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.banner.adapter.BannerAdapter
import org.koin.dsl.module

val operationListModule = module {
    // These definitions resolve only inside a scope tied to an OperationListScreen, and are
    // dropped when that scope closes.
    scope<OperationListScreen> {
        // One mapper per scope, shared by every OperationListPM built in it.
        scoped<IOperationMapper> {
            OperationMapper(get<Context>())
        }
        // A new adapter on every request. The caller must pass the parent fragment as a parameter.
        factory {(parent: Fragment) ->
            BannerAdapter(parent)
        }
        // Parameters bind by position: dId first, then showBanner, which becomes showAllBanners.
        factory {(
                      dId: String,
                      showBanner: Boolean
                  ) ->
            OperationListPM(
                resourcesProvider = get(),
                appStateManager = get(),
                banersInteractor = get(),
                userInteractor = get(),
                chekInteractor = get(),
                taxPayerInteractor = get(),
                taxesInteractor = get(),
                messagesInteractor = get(),
                configurationInteractor = get(),
                mapper = get(),
                dId = dId,
                showAllBanners = showBanner
            )
        }
    }
}
