package com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.di

import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate

import org.koin.dsl.module

val billPreviewModule = module {
}
