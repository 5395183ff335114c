package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.di

import androidx.fragment.app.Fragment

import com.cyrabex.samoz.samozan.new_arch.helper.sms.GMSReadSmsHelper
import com.cyrabex.samoz.samozan.new_arch.helper.sms.IReadSmsHelper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhonePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneScreen

import org.koin.dsl.module

val confirmUpdatePhoneModule = module {

    scope<ConfirmUpdatePhoneScreen> {
        // Parameters are matched by order, tempId then oldPhone. Being scoped, one instance lives
        // per screen scope, so only the first resolution's parameters are used.
        scoped { (tempId: String, oldPhone: String) ->
            ConfirmUpdatePhonePM(
                tempId = tempId,
                oldPhone = oldPhone,
                resourceProvider = get(),
                appStateManager = get(),
                userInteractor = get(),
                captchaInteractor = get(),
                deviceIdsStorage = get(),
            )
        }

        // Factory gives a new helper on every request, bound to the given fragment's context and
        // lifecycle.
        factory<IReadSmsHelper> { (fragment: Fragment) ->
            GMSReadSmsHelper(
                context = fragment.requireContext(),
                lifecycle = fragment.lifecycle,
                activityResultCaller = fragment
            )
        }
    }
}
