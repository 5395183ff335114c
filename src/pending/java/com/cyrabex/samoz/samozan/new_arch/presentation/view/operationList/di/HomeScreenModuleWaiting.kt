package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.banner.adapter.BannerAdapter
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
import org.koin.dsl.module

// The definitions of HomeScreenModule.kt whose classes are still pending. Each statement goes back
// into HomeScreenModule.kt, where it stood, once its classes compile; then this file is deleted.
private val homeScreenModuleWaiting: org.koin.core.module.Module.() -> Unit = {
    scope<OperationListScreen> {
        // A new adapter on every request. The caller must pass the parent fragment as a parameter.
        factory {(parent: Fragment) ->
            BannerAdapter(parent)
        }
    }
}
