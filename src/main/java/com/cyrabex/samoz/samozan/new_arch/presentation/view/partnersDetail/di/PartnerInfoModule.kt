package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.di

import com.cyrabex.samoz.samozan.server.model.PartnerNew
import android.content.Intent
import android.net.Uri
import com.cyrabex.samoz.samozan.domain.usecase.DisapprovePartnerRequestUseCase
import com.cyrabex.samoz.samozan.domain.usecase.OpenLink
import com.cyrabex.samoz.samozan.domain.usecase.SendRequestToPartner
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoScreen
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import unnamed.MessageCallback
import unnamed.PartnerContentAdapter
import unnamed.PartnerItem
import unnamed.PartnerRightsMapper
import unnamed.RouteResolver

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
        // The details' rows, whose switches report to the screen, and the rights' rows of a
        // partner (ModuleLambda case 22's ActionHandler and PartnerInfoMapper).
        factory { (onChecked: (PartnerItem.Permission, Boolean) -> Unit) -> PartnerContentAdapter(onChecked) }
        factory<RouteResolver> { PartnerRightsMapper() }
    }
    // The partner's use cases: each takes the
    // partners' repository (or the link gateway) and the dispatchers, as its constructor names them.
    factory { SendRequestToPartner(get(), get()) }
    factory { DisapprovePartnerRequestUseCase(get(), get()) }
    // Links open in the app that handles them (a browser), from the application's context.
    factory {
        OpenLink(MessageCallback { url ->
            androidContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }, get())
    }
}
