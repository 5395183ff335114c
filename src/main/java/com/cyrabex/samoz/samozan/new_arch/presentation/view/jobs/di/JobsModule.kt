package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.dsl.module

val jobsModule =
    module {
    }
