package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.mapper.AuthorityHistoryMapperImpl
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.mapper.IAuthorityHistoryMapper

import org.koin.dsl.module

val innDetailModule = module(createdAtStart = false) {

    scope<InnDetailsScreen> {
        factory<IAuthorityHistoryMapper> { AuthorityHistoryMapperImpl(get()) }
        // The inn is passed at injection time, so each request builds a fresh presenter model for
        // that inn within the InnDetailsScreen scope.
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
