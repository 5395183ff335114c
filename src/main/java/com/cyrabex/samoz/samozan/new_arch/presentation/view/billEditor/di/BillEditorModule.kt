package com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.di


import org.koin.dsl.module

val billEditorModule = module {
}
