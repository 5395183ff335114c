package com.cyrabex.samoz.samozan.new_arch.presentation.view.access.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessPM

// The definitions of AccessModule.kt whose classes are still pending. Each statement goes back
// into AccessModule.kt, where it stood, once its classes compile; then this file is deleted.
    // Each request within an AccessActivity scope builds a new AccessPM; all four dependencies
    // must be registered in Koin.
    scope<AccessActivity> {
        factory {
            AccessPM(
                get(), get(), get(), get(),
                get(), get(), get()
            )
        }
    }
