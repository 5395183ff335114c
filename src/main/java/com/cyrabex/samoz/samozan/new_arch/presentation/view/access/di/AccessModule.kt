package com.cyrabex.samoz.samozan.new_arch.presentation.view.access.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys.IAccessKeyInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin.IPinCodeInteractor
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.dsl.module

val accessModule = module {
}
