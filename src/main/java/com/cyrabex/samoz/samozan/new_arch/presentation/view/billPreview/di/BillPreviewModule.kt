/*
 * Registers a Koin factory scoped to BillPreviewScreen that builds a BillPreviewPM from navigation
 * arguments.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.BillPreviewPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.BillPreviewScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.navArgs.BillTemplateArgs
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate

import org.koin.dsl.module

val billPreviewModule = module {
    scope<BillPreviewScreen> {
        // The caller must pass BillTemplateArgs as a Koin parameter, and get() supplies the
        // interactor.
        factory { (args: BillTemplateArgs) ->
            // The screen hands over the editor's navigation arguments: the template they carry.
            val template = BillTemplate.create(args.title, args.showHeader, args.showFooter, args.showLogo, args.showStamp, args.text)
            // The template is assembled from the arguments and not loaded, so the preview shows
            // exactly the values those arguments hold.
            BillPreviewPM(
                template,
                get()
            )
        }
    }
}
