package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.mapper.AuthorityHistoryMapperImpl
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.mapper.IAuthorityHistoryMapper
import org.koin.dsl.module

// The definitions of InnDetailModule.kt whose classes are still pending. Each statement goes back
// into InnDetailModule.kt, where it stood, once its classes compile; then this file is deleted.
private val innDetailModuleWaiting: org.koin.core.module.Module.() -> Unit = {
    scope<InnDetailsActivity> {
        factory<IAuthorityHistoryMapper> { AuthorityHistoryMapperImpl(get()) }
        // The inn is passed at injection time, so each request builds a fresh presenter model for
        // that inn within the InnDetailsActivity scope.
        factory { (inn: String) ->
            InnDetailsPM(get(),
                get(),
                get(),
                get(),
                get(),
                inn)
        }
    }
}
