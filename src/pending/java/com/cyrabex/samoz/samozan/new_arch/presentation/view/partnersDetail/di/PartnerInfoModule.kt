package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoScreen
import com.cyrabex.samoz.samozan.server.model.PartnerNew
import org.koin.dsl.module

val partnerInfoModule = module {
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
