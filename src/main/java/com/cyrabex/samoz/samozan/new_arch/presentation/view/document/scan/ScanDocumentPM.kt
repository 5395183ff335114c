/*
 * Presentation model of the document scan screen. It keeps a scanning-ready flag that gates the
 * recognize button, and turns screen events into actions. It sends results and errors back through
 * lifecycle subjects and messages. A finished scan has its photo quality checked, is saved, and is
 * answered with a result message; failures go to recognitionSubject. On every resume while
 * permissionCheckEnabled is true, it requests the camera permission and runs the dialog flow that
 * follows.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan

import com.cyrabex.samoz.samozan.domain.usecase.AnalyzePassportPhotoQuality
import com.cyrabex.samoz.samozan.domain.usecase.OpenAppSettings
import com.cyrabex.samoz.samozan.domain.usecase.SavePassportPhotoUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable
import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe
import unnamed.ActionFunction
import unnamed.ActionFunction2
import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import unnamed.AnalyticsTracker
import unnamed.CommonUtils
import me.soldavio.rxpm.widget.dialogControl
import unnamed.ScanDialogResult
import unnamed.ItemDetails
import unnamed.LifecycleState
import unnamed.PassportDateValidator
import me.soldavio.rxpm.state
import unnamed.ScanDocumentResultMessage
import me.soldavio.rxpm.action
import unnamed.ScanPresenterFactory
import unnamed.SmartEngineProvider
import com.cyrabex.samoz.samozan.new_arch.data.PermissionResult
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ErrorType
import io.reactivex.Completable
import io.reactivex.Maybe
import unnamed.ErrorViewState
import java.util.concurrent.TimeUnit

class ScanDocumentPM(
    val permissions: IPermissionHelper,
    val recognizer: ScanPresenterFactory,
    val scanUseCase: AnalyzePassportPhotoQuality,
    val resultMapper: AnalyticsTracker,
    val errorMapper: PassportDateValidator,
    val saveUseCase: OpenAppSettings,
    val readyUseCase: SmartEngineProvider,
    val recognitionUseCase: SavePassportPhotoUseCase
) : ScreenPresentationModel() {
    /**
     * Set to true in init, so the permission request runs on every onResume.
     */
    var permissionCheckEnabled: Boolean

    /**
     * Holds the most recent scan handed to startRecognitionAction. It is set before the quality
     * check runs, so it holds the scan even if that check later fails.
     */
    var lastScanResult: ItemDetails?
    val readySubject = CommonUtils.lifecycleState(this)
    val errorSubject: LifecycleState =
        CommonUtils.lifecycleState(this)
    val recognitionSubject: LifecycleState =
        CommonUtils.lifecycleState(this)
    val recognitionProcess =
        dialogControl<Unit, ScanDialogResult>()
    /**
     * Starts false, so recognize clicks are dropped until the screen reports that it is ready to
     * scan.
     */
    val scanningFlag: me.soldavio.rxpm.a<Boolean> =
        state(false)
    val readyToScanAction =
        action<Boolean> { doOnNext(scanningFlag::accept) }
    val startRecognitionAction =
        action<ItemDetails> {
            // The scan's result: its photo's quality checked, the photo and the result kept, then the result screen.
            doOnNext { lastScanResult = it }
                .flatMapSingle { result ->
                    (scanUseCase.execute(result.value) as io.reactivex.Single<*>)
                        .flatMap { recognitionUseCase.savePassportPhoto(result.value).andThen(readyUseCase.save(result)).toSingleDefault(Unit) }
                }
                .map { ScanDocumentResultMessage() }
                .doOnNext(::sendMessage)
                .doOnError(recognitionSubject::accept)
        }
    /**
     * Only the first event in each 300 ms window passes. For errors at 0, 100 and 350 ms, the user
     * sees two messages: at 0 and at 350 ms.
     */
    val showErrorAction =
        action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { ErrorViewState(ErrorType.UnableToRead.INSTANCE) }.doOnNext(::sendMessage) }
    /**
     * Throttled like showErrorAction. Clicks pass only while scanningFlag holds true; a missing
     * value counts as not ready. Each accepted click pushes recognizer to errorSubject, which the
     * screen applies to itself.
     */
    val recognizeAction =
        action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).filter { scanningFlag.valueOrNull == true }.map { recognizer }.doOnNext(errorSubject::accept) }

    init {
        permissionCheckEnabled = true
        lastScanResult = null
    }

    override fun onResume() {
        super.onResume()
        if (permissionCheckEnabled) {
            // Requests the camera permission and handles the result
            val observer = EmptyCompletableObserver()
            // The permission result is mapped to an optional dialog result, and each dialog result
            // to a completable. The observer ignores completion.
            ObservableFlatMapCompletableCompletable(
                ObservableFlatMapMaybe(
                    permissions.requestPermission("android.permission.CAMERA"),
                    ActionFunction2<PermissionResult, Maybe<ScanDialogResult>>(9, ActionFunction(this, 0)), false
                ),
                ActionFunction2<ScanDialogResult, Completable>(11, ActionFunction(this, 7)), false
            ).subscribe(observer)
            // Added to the model's disposables, so the chain is disposed with the model and does
            // not outlive it.
            disposables.add(observer)
        }
    }
}
