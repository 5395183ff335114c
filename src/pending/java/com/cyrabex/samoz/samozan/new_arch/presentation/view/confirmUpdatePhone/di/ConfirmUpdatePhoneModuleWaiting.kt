package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhonePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneScreen
import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.new_arch.helper.sms.GMSReadSmsHelper
import com.cyrabex.samoz.samozan.new_arch.helper.sms.IReadSmsHelper
import org.koin.dsl.module

// The definitions of ConfirmUpdatePhoneModule.kt whose classes are still pending. Each statement goes back
// into ConfirmUpdatePhoneModule.kt, where it stood, once its classes compile; then this file is deleted.
private val confirmUpdatePhoneModuleWaiting: org.koin.core.module.Module.() -> Unit = {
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
}
