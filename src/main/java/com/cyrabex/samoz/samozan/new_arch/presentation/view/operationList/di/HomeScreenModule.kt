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
import org.koin.dsl.module

val operationListModule = module {
}
