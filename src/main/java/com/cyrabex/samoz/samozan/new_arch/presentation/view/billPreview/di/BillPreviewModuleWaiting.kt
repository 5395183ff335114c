package com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.BillPreviewPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.BillPreviewScreen
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import org.koin.dsl.module

// The definitions of BillPreviewModule.kt whose classes are still pending. Each statement goes back
// into BillPreviewModule.kt, where it stood, once its classes compile; then this file is deleted.
private val billPreviewModuleWaiting: org.koin.core.module.Module.() -> Unit = {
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
