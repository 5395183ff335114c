package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.di

import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BaseBottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab
import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import com.cyrabex.samoz.samozan.utils.permission.PermissionHelper
import org.koin.dsl.module
import org.koin.core.parameter.parametersOf

val bottomNavigationModule = module {

    // The signed-in host's definitions, keyed to the BaseBottomNavigationScreen scope that each
    // bottom-navigation activity opens:
    // one permission helper per scope, bound to the activity passed at resolution, and a new PM on
    // each request, built from the activity, the start tab and the acquirers-config flag
    // (PresentationModelFactory case 9).
    scope<BaseBottomNavigationScreen> {
        scoped<IPermissionHelper> { (activity: AppCompatActivity) ->
            PermissionHelper(activity, activity.lifecycle)
        }

        factory { (activity: AppCompatActivity, tab: BottomTab, syncOnCreate: Boolean) ->
            BottomNavigationPM(
                tab,
                syncOnCreate,
                get(),
                get(),
                get(),
                get { parametersOf(activity) },
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
