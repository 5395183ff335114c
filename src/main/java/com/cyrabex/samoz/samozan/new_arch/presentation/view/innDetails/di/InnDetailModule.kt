package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.mapper.AuthorityHistoryMapperImpl
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.mapper.IAuthorityHistoryMapper

import org.koin.dsl.module

val innDetailModule = module(createdAtStart = false) {


}
