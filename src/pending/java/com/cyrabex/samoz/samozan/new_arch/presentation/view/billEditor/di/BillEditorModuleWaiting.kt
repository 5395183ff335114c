package com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorScreen
import org.koin.dsl.module

// The definitions of BillEditorModule.kt whose classes are still pending. Each statement goes back
// into BillEditorModule.kt, where it stood, once its classes compile; then this file is deleted.
private val billEditorModuleWaiting: org.koin.core.module.Module.() -> Unit = {
    scope<BillEditorScreen> {
        // Factory: each request within the screen scope builds a new BillEditorPM.
        factory { BillEditorPM(get(), get(), get(), get(), get()) }
    }
}
