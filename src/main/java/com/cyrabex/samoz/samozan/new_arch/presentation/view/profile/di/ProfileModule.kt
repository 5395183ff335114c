/*
 * Declares Koin bindings for the profile presentation model in two host variants. Unscoped
 * factories build a navigation gateway and the notification-settings use case. In the
 * ProfileActivity and ProfileScreen scopes, the image picker, the permission helper and ProfilePM
 * are built from a host passed as a Koin parameter, so callers must supply that activity or
 * fragment when resolving them. The same host is passed on to the resource provider lookup.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.di

import androidx.appcompat.app.AppCompatActivity

import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfilePM
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ActivityChooseImageFlow
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.FragmentChooseImageFlow
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileScreen
import androidx.fragment.app.Fragment
import unnamed.PermissionRequestAdapter
import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import com.cyrabex.samoz.samozan.utils.permission.PermissionHelper

import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext

val profileModule = module {
    factory { unnamed.NavigationGateway(androidContext()) }
    factory { com.cyrabex.samoz.samozan.domain.usecase.OpenNotificationsSettings(get(), get()) }

    scope<ProfileActivity> {
        // A factory, so each resolution builds a new picker for the activity it is given.
        factory<ChooseImageFlow> { (activity: AppCompatActivity) ->
            ActivityChooseImageFlow(activity, get(), get())
        }

        // Scoped: the activity given at the first resolution builds the helper, and later lookups
        // in the same scope get that instance, with their parameters unused.
        scoped<IPermissionHelper> { (activity: AppCompatActivity) -> PermissionHelper(activity, activity.lifecycle) }

        // resourceProvider is the only dependency resolved with the host passed on. All other
        // arguments come from bindings without parameters.
        factory<ProfilePM> { (activity: AppCompatActivity) ->
            ProfilePM(
                    userRepository = get(),
                    eventSource = get(),
                    profileInteractor = get(),
                    navigator = get(),
                    jobsProvider = get(),
                    resourceProvider = get { parametersOf(activity) },
                    checkPermissionUseCase = get(),
                    appStateUseCase = get(),
                    regionChanges = get(),
                    settingsUseCase = get()
            )
        }
    }

    // The screen version inside MainActivity: the image picker and the permission helper are
    // hosted by the fragment handed in as the parameter.
    scope<ProfileScreen> {
        scoped<ChooseImageFlow> { (fragment: Fragment) -> FragmentChooseImageFlow(fragment, get(), get()) }

        scoped<IPermissionHelper> { (fragment: Fragment) -> PermissionRequestAdapter(fragment) }

        factory<ProfilePM> { (fragment: Fragment) ->
            ProfilePM(
                    userRepository = get(),
                    eventSource = get(),
                    profileInteractor = get(),
                    navigator = get(),
                    jobsProvider = get(),
                    resourceProvider = get { parametersOf(fragment) },
                    checkPermissionUseCase = get(),
                    appStateUseCase = get(),
                    regionChanges = get(),
                    settingsUseCase = get()
            )
        }
    }
}
