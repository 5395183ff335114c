package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.di

import androidx.appcompat.app.AppCompatActivity

import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import com.cyrabex.samoz.samozan.utils.permission.PermissionHelper

import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext

val profileModule = module {
    factory { unnamed.NavigationGateway(androidContext()) }
    factory { com.cyrabex.samoz.samozan.domain.usecase.OpenNotificationsSettings(get(), get()) }
}
