package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroScreen
import org.koin.dsl.module

/**
 * The passport scan's screens (DispatchFunction case 9, with DefinitionFactory2 cases 6 and 8):
 * each screen's own scope gives its model, a new one per lookup. The scan's and the result's
 * scopes (DefinitionFactory2 case 7, ServiceFactories cases 2–3) wait with those screens.
 */
val scanDocumentModule = module {
    scope<ScanDocumentIntroScreen> {
        factory { ScanDocumentIntroPM(get(), get(), get()) }
    }
    // The error's type is the screen's parameter.
    scope<ScanDocumentErrorScreen> {
        factory { params -> ScanDocumentErrorPM(params.get(), get(), get(), get()) }
    }
}
