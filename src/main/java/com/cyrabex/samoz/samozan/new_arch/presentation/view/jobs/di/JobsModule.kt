/*
 * Registers a Koin factory that builds a fresh JobsPM for every injection request, resolving its
 * dependencies from the container.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsPM
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.dsl.module

val jobsModule =
    module {
        factory { params ->
            JobsPM(
                router = get(),
                interactor = get(),
                appStateUseCase = get(),
                selectedJobsDefault = params.get<LongArray>(0)
            )
        }
    }
