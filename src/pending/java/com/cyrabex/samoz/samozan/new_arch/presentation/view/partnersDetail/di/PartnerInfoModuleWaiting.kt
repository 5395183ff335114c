package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoScreen
import com.cyrabex.samoz.samozan.server.model.PartnerNew
import org.koin.dsl.module

// The definitions of PartnerInfoModule.kt whose classes are still pending. Each statement goes back
// into PartnerInfoModule.kt, where it stood, once its classes compile; then this file is deleted.
private val partnerInfoModuleWaiting: org.koin.core.module.Module.() -> Unit = {
    scope<PartnerInfoScreen> {
        // Partner comes from the caller's parameters; each request builds a new PM, only inside a
        // PartnerInfoScreen scope.
        factory { (partnerCode: String) ->
            PartnerInfoPM(
                partnerCode,
                get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get()
            )
        }
    }
}
