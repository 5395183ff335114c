package com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.di

import org.koin.dsl.module

val updatePhoneModule = module {
}
