package com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.BillPreviewPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.BillPreviewScreen
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate

import org.koin.dsl.module

val billPreviewModule = module {
    scope<BillPreviewScreen> {
        // The template must be passed as a parameter when resolving; each request gets a new PM.
        factory { (template: BillTemplate) ->
            BillPreviewPM(
                template,
                get()
            )
        }
    }
}
