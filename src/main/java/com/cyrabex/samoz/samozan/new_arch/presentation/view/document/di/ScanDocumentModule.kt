package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.di

import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.domain.usecase.AnalyzePassportPhotoQuality
import com.cyrabex.samoz.samozan.domain.usecase.GetSavedPassportPhoto
import com.cyrabex.samoz.samozan.domain.usecase.SaveAcceptedPassportMetaDataUseCase
import com.cyrabex.samoz.samozan.domain.usecase.SavePassportPhotoUseCase
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result.ScanDocumentResultPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result.ScanDocumentResultScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentScreen
import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.ByteArraySupplier
import unnamed.FaceDescriptorProvider
import unnamed.FragmentNavigator
import unnamed.FrameProcessor
import unnamed.PassportAnalyzer
import unnamed.PassportDateValidator
import unnamed.PermissionRequestAdapter
import unnamed.PhotoRepository
import unnamed.ScanPresenterFactory
import unnamed.ScanResultStore
import unnamed.SmartEngineProvider

/**
 * The passport scan's screens (DispatchFunction case 9, with DefinitionFactory2 cases 6 to 8):
 * each screen's own scope gives its model, a new one per lookup. The scan screen's scope keeps one
 * permission helper over the screen, and its analyzer reports to the screen. The result's model
 * (ServiceFactories case 3) reads the scan's last result and the passport photo's path, and keeps
 * the accepted data (KoinDefinitions cases 0 and 2).
 */
val scanDocumentModule = module {
    scope<ScanDocumentIntroScreen> {
        factory { ScanDocumentIntroPM(get(), get(), get()) }
    }
    scope<ScanDocumentScreen> {
        scoped<IPermissionHelper> { (fragment: Fragment) -> PermissionRequestAdapter(fragment) }
        factory<ScanPresenterFactory> { (listener: FragmentNavigator) -> PassportAnalyzer(androidContext(), listener) }
        factory { (fragment: Fragment, listener: FragmentNavigator) ->
            ScanDocumentPM(get { parametersOf(fragment) }, get { parametersOf(listener) }, get(), get(), get(), get(), get(named("smartEngine")), get())
        }
    }
    // The error's type is the screen's parameter.
    scope<ScanDocumentErrorScreen> {
        factory { params -> ScanDocumentErrorPM(params.get(), get(), get(), get()) }
    }
    scope<ScanDocumentResultScreen> {
        factory { ScanDocumentResultPM(get(), get(named("smartEngine")), get(), get(), get()) }
    }
    factory<SmartEngineProvider> { SaveAcceptedPassportMetaDataUseCase(get(), get(), get(), get()) }
    factory { GetSavedPassportPhoto(get(), get()) }
    // The passport photo: rated by the face engine (whose descriptor of the face is kept) and
    // stored; the scan's last result, for the result screen.
    factory<PhotoRepository> { FrameProcessor() }
    factory<ByteArraySupplier> { FaceDescriptorProvider() }
    factory { AnalyzePassportPhotoQuality(get(), get(), get(), get(), get(named("base64-nowrap")), get()) }
    factory { SavePassportPhotoUseCase(get(), get(), get(), get(named("base64-nowrap")), get()) }
    factory { PassportDateValidator() }
    single(named("smartEngine")) { ScanResultStore() } bind SmartEngineProvider::class
}
