package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroScreen
import org.koin.dsl.module

/**
 * The face analysis' screens of registration by passport and their models (SwitchLambda case 12;
 * the intro's model is PresentationModelFactory case 4).
 */
val analyzeFaceModule = module {
    scope<AnalyzeFaceIntroScreen> {
        factory { AnalyzeFaceIntroPM(get(), get()) }
    }
}
