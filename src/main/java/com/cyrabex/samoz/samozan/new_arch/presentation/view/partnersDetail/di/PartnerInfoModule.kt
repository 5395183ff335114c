package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.di

import com.cyrabex.samoz.samozan.server.model.PartnerNew
import org.koin.dsl.module

val partnerInfoModule = module {
}
