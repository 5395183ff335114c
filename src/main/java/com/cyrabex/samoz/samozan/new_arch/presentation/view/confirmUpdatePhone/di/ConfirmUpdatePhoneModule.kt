package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.di

import androidx.fragment.app.Fragment

import com.cyrabex.samoz.samozan.new_arch.helper.sms.GMSReadSmsHelper
import com.cyrabex.samoz.samozan.new_arch.helper.sms.IReadSmsHelper

import org.koin.dsl.module

val confirmUpdatePhoneModule = module {

}
