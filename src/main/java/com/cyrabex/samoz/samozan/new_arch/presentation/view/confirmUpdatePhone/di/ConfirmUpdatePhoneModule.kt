package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.di

import androidx.fragment.app.Fragment

import com.cyrabex.samoz.samozan.new_arch.helper.sms.GMSReadSmsHelper
import com.cyrabex.samoz.samozan.new_arch.helper.sms.IReadSmsHelper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhonePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneScreen
import org.koin.core.qualifier.named
import unnamed.GlobalLayoutObserver

import org.koin.dsl.module

val confirmUpdatePhoneModule = module {
    scope<ConfirmUpdatePhoneScreen> {
        // Parameters are matched by order, phone then challengeToken. Being scoped, one instance lives
        // per screen scope, so only the first resolution's parameters are used.
        scoped { (phone: String, challengeToken: String) ->
            ConfirmUpdatePhonePM(
                phone = phone,
                challengeToken = challengeToken,
                resourceProvider = get(),
                appStateUseCase = get(),
                jobsInteractor = get(),
                authSession = get(),
                useCase = get(),
                analyticsTracker = get(),
            )
        }

        // Factory gives a new helper on every request, bound to the given fragment's context and
        // lifecycle.
        factory<IReadSmsHelper> { (fragment: Fragment) ->
            GMSReadSmsHelper(
                context = fragment.requireContext(),
                lifecycle = fragment.lifecycle,
                caller = fragment
            )
        }
    }

    // The keyboard-height observer the screen takes by the name "fragment_owner", for the fragment
    // passed in.
    factory(named("fragment_owner")) { (fragment: Fragment) -> GlobalLayoutObserver(fragment) }
}
