package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationPM
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import com.cyrabex.samoz.samozan.utils.permission.PermissionHelper
import org.koin.dsl.module
import org.koin.core.parameter.parametersOf

// The definitions of BottomNavigationModule.kt whose classes are still pending. Each statement goes back
// into BottomNavigationModule.kt, where it stood, once its classes compile; then this file is deleted.
private val bottomNavigationModuleWaiting: org.koin.core.module.Module.() -> Unit = {
    scope<BottomNavigationActivity>() {
        // One helper per activity scope. The activity passed at resolution supplies both the
        // helper and its lifecycle.
        scoped<IPermissionHelper> { (activity: AppCompatActivity) ->
            PermissionHelper(activity, activity.lifecycle)
        }

        // The last dependency is resolved with the same activity as its parameter, which a
        // parameterised definition like the one above needs.
        factory { (activity: AppCompatActivity) ->
            BottomNavigationPM(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get { parametersOf(activity) }
            )

        }
    }
}
