package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.di

import androidx.appcompat.app.AppCompatActivity

import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfilePM
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow
import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import com.cyrabex.samoz.samozan.utils.permission.PermissionHelper

import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val profileModule = module {
    scope<ProfileActivity> {
        factory {
            ChooseImageFlow(get(), get())
        }

        // One helper per ProfileActivity scope, built from the activity passed as a parameter.
        // Once it is created, parameters passed on later lookups are ignored.
        single<IPermissionHelper> { (activity: AppCompatActivity) -> PermissionHelper(activity, activity.lifecycle) }

        // A new ProfilePM is built on each request. It passes its activity on, so the permission
        // helper can be created if it does not exist yet.
        factory<ProfilePM> { (activity: AppCompatActivity) ->
            ProfilePM(
                    appStateManager = get(),
                    friendInteractor = get(),
                    userInteractor = get(),
                    checkInteractor = get(),
                    avatarInteractor = get(),
                    resourceProvider = get(),
                    configurationInteractor = get(),
                    permissionHelper = get { parametersOf(activity) }
            )
        }
    }
}
