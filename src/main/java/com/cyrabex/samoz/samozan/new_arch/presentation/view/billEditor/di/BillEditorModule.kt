/*
 * Registers a Koin factory scoped to BillEditorScreen, so each request inside that scope builds a
 * new BillEditorPM from five injected dependencies.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorScreen

import org.koin.dsl.module

val billEditorModule = module {
    scope<BillEditorScreen> {
        factory { BillEditorPM(get(), get(), get(), get(), get()) }
    }
}
