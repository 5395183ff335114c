package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfilePM
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import com.cyrabex.samoz.samozan.utils.permission.PermissionHelper
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

// The definitions of ProfileModule.kt whose classes are still pending. Each statement goes back
// into ProfileModule.kt, where it stood, once its classes compile; then this file is deleted.
private val profileModuleWaiting: org.koin.core.module.Module.() -> Unit = {
    scope<ProfileActivity> {
        factory {
            ChooseImageFlow(get(), get())
        }

        // One helper per ProfileActivity scope, built from the activity passed as a parameter.
        // Once it is created, parameters passed on later lookups are ignored.
        scoped<IPermissionHelper> { (activity: AppCompatActivity) -> PermissionHelper(activity, activity.lifecycle) }

        // A new ProfilePM is built on each request; the activity passed in is not needed by it.
        factory<ProfilePM> { (activity: AppCompatActivity) ->
            ProfilePM(
                    userRepository = get(),
                    eventSource = get(),
                    profileInteractor = get(),
                    navigator = get(),
                    jobsProvider = get(),
                    resourceProvider = get(),
                    checkPermissionUseCase = get(),
                    appStateUseCase = get(),
                    settingsUseCase = get()
            )
        }
    }
}
