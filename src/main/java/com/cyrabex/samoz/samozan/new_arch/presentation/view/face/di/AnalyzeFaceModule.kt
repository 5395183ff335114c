package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.di

import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.domain.usecase.MatchPersonsSimilarity
import com.cyrabex.samoz.samozan.domain.usecase.OpenAppSettings
import com.cyrabex.samoz.samozan.domain.usecase.SaveUserFaceBestShotUseCase
import com.cyrabex.samoz.samozan.liveness.luna.matcher.LunaFaceMatcher
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze.AnalyzeFacePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze.AnalyzeFaceScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.AnalyzeFaceErrorPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.AnalyzeFaceErrorScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.ErrorType
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroScreen
import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.ConnectionRepository
import unnamed.FrameAnalyzer
import unnamed.LivenessListener
import unnamed.LunaFrameAnalyzer
import unnamed.PermissionRequestAdapter

/**
 * The face analysis' screens of registration by passport and their models (SwitchLambda case 12;
 * the intro's model is PresentationModelFactory case 4, the analysis' case 5, whose use cases are
 * the ones its constructor takes). The analysis screen's scope keeps one permission helper over
 * the screen; its frame analyzer reports to the screen (DefinitionFactory3 case 9).
 */
val analyzeFaceModule = module {
    scope<AnalyzeFaceIntroScreen> {
        factory { AnalyzeFaceIntroPM(get(), get()) }
    }
    scope<AnalyzeFaceScreen> {
        scoped<IPermissionHelper> { (fragment: Fragment) -> PermissionRequestAdapter(fragment) }
        factory<FrameAnalyzer> { (listener: LivenessListener) -> LunaFrameAnalyzer(listener) }
        factory { (fragment: Fragment, listener: LivenessListener) ->
            AnalyzeFacePM(get { parametersOf(fragment) }, get(), get { parametersOf(listener) }, get(), get(), get(), get())
        }
    }
    // The error's type is the screen's parameter.
    scope<AnalyzeFaceErrorScreen> {
        factory { (type: ErrorType) -> AnalyzeFaceErrorPM(type, get(), get()) }
    }
    factory { OpenAppSettings(get(), get()) }
    // The face matcher compares the passport photo's descriptor (Base64 text) with the liveness
    // check's best shot (KoinDefinitions case 4).
    factory<ConnectionRepository> { LunaFaceMatcher() }
    factory { MatchPersonsSimilarity(get(), get(), get(), get(named("base64-nowrap")), get()) }
    factory { SaveUserFaceBestShotUseCase(get(), get(), get(), get(), get(named("base64-nowrap")), get()) }
}
