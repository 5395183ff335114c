/*
 * Drives a face-scan screen: it keeps the state for the close-eyes hint and the overlay, turns the
 * view's face and liveness signals into navigation or error messages, and runs a camera permission
 * chain on resume. Per-frame booleans enter faceInFrame, which shows the hint and starts the
 * analyzer's liveness check. Liveness states enter processLivenessStateAction, where a completed
 * check is matched for similarity, tracked and has its best shot saved before a registration
 * message is sent. Every error on that path is mapped to an ErrorType, tracked with a reason and
 * sent as ErrorState.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze

import com.cyrabex.samoz.samozan.domain.usecase.MatchPersonsSimilarity as MatchPersonsSimilarityUseCase
import com.cyrabex.samoz.samozan.domain.usecase.OpenAppSettings
import com.cyrabex.samoz.samozan.domain.usecase.SaveUserFaceBestShotUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable
import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe

import unnamed.AnalyticsTracker
import unnamed.LivenessState
import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import unnamed.CameraPermissionStep
import unnamed.DialogResult
import unnamed.FrameAnalyzer
import unnamed.ResourceProvider2
import unnamed.RxFunctionAdapter
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.widget.dialogControl
import me.soldavio.rxpm.state
import com.cyrabex.samoz.samozan.new_arch.data.PermissionResult
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.ErrorType
import io.reactivex.Completable
import io.reactivex.Maybe
import unnamed.AnalyticsEvent
import unnamed.ErrorState
import unnamed.LivenessFailedEvent
import unnamed.NavOptions
import unnamed.RegistrationMessage
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod
import com.cyrabex.samoz.samozan.domain.usecase.BadSimilarityException
import com.cyrabex.samoz.samozan.domain.usecase.DescriptorNotFoundException
import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants
import com.cyrabex.samoz.samozan.analytics.AuthFailEvent
import com.gnivts.selfemployed.R

class AnalyzeFacePM(
    val permissions: IPermissionHelper,
    val camera: ResourceProvider2,
    val faceDetector: FrameAnalyzer,
    val livenessUseCase: OpenAppSettings,
    val resultHandler: AnalyticsTracker,
    val photoUseCase: MatchPersonsSimilarityUseCase,
    val sessionUseCase: SaveUserFaceBestShotUseCase
) : ScreenPresentationModel() {

    /**
     * Read on each onResume; while it stays true, every resume starts a new permission chain.
     */
    var cameraPermissionRequired = true

    /**
     * The screen shows its camera-permission dialog through this control and reports the user's
     * choice back as a DialogResult.
     */
    val livenessState = dialogControl<Unit, DialogResult>()
    val closeEyesVisible = state(false)
    val overlayActive = state(false)

    // The liveness check's timeout and the analyzer's failure end at the liveness error.
    val timeoutAction = action<Unit> { map { ErrorState(ErrorType.Liveness.INSTANCE) }.doOnNext(::sendMessage) }
    // A face well inside the frame asks to close the eyes and starts the liveness check.
    val faceInFrame = action<Boolean> {
        // There is no deduplication here, so startLivenessCheck is called again for every frame
        // the screen reports as well placed.
        doOnNext { inFrame ->
            closeEyesVisible.accept(inFrame)
            if (inFrame) faceDetector.startLivenessCheck()
        }
    }
    /**
     * The liveness check's states: a failed check ends at its error screen, the interim outcomes
     * light the frame while the eyes are closed, and a passed check matches the face against the
     * passport photo, keeps the best shot and goes on to the approval by passport. A failed match
     * ends at the error screen that names why.
     */
    val processLivenessStateAction = action<LivenessState> {
        // Consecutive equal states are dropped, so a repeated Empty tracks and sends its error
        // only once and a repeated Outcome does not re-push the overlay state.
        distinctUntilChanged()
            .doOnNext { state ->
                when (state) {
                    is LivenessState.Empty -> {
                        // Empty counts as a failed check and is tracked separately from the
                        // similarity failures handled in doOnError.
                        resultHandler.track(LivenessFailedEvent.INSTANCE)
                        sendMessage(ErrorState(ErrorType.Liveness.INSTANCE))
                    }
                    is LivenessState.Outcome -> overlayActive.accept(state is LivenessState.Outcome.Success)
                    is LivenessState.Complete -> Unit
                }
            }
            .filter { it is LivenessState.Complete }
            .map { it as LivenessState.Complete }
            .flatMapSingle { result -> (photoUseCase.execute() as io.reactivex.Single<*>).map { similarity -> Pair(result.value, similarity as Double) } }
            .flatMapSingle { (bestShot, similarity) ->
                resultHandler.track(AnalyticsEvent(similarity, 4))
                // Turning the save into a Single makes the registration message wait for the save
                // to finish; a failed save goes to doOnError like a failed match.
                sessionUseCase.saveUserFaceBestShot(bestShot).toSingleDefault(Unit)
            }
            .map { RegistrationMessage(RegistrationMethod.ByPassport.INSTANCE, NavOptions(9)) }
            .doOnNext(::sendMessage)
            .doOnError { error ->
                val errorType = when (error) {
                    is DescriptorNotFoundException -> ErrorType.NotFound.INSTANCE
                    is BadSimilarityException -> {
                        // The rejected similarity value travels in the exception, so it is tracked
                        // here with a different code than the successful match above.
                        resultHandler.track(AnalyticsEvent(error.similarity, 3))
                        ErrorType.Similarity.INSTANCE
                    }
                    else -> ErrorType.Custom(camera.getString(R.string.verification_failed_error))
                }
                // The reason comes from the chosen ErrorType rather than the exception, so a
                // Custom error, whatever its cause, is reported as OTHER.
                resultHandler.track(AuthFailEvent(when (errorType) {
                    is ErrorType.NotFound -> AnalyticsConstants.VerificationReason.DESCRIPTOR_EXTRACTION_ERROR
                    is ErrorType.Similarity -> AnalyticsConstants.VerificationReason.SIMILARITY
                    else -> AnalyticsConstants.VerificationReason.OTHER
                }))
                // doOnError only observes: the error still propagates past it and ends this chain.
                sendMessage(ErrorState(errorType))
            }
    }

    /**
     * The screen binds this to startCamera, so each analyzer sent here starts the camera with it.
     */
    val viewAttached = command<FrameAnalyzer>()

    override fun onResume() {
        if (cameraPermissionRequired) {
            // Checks the camera permission and, when needed, asks for it
            val permissionResults = permissions.requestPermission("android.permission.CAMERA")
            // Each permission result is flat-mapped to an optional dialog result and each dialog
            // result to a Completable; the false argument means errors are not delayed.
            val shouldRequest = ObservableFlatMapMaybe(permissionResults, RxFunctionAdapter<PermissionResult, Maybe<DialogResult>>(6, CameraPermissionStep(this, 0)), false)
            val requestChain = ObservableFlatMapCompletableCompletable(shouldRequest, RxFunctionAdapter<DialogResult, Completable>(8, CameraPermissionStep(this, 1)), false)
            // The observer ignores completion; adding it to disposables ties the chain to the
            // model's lifetime, and a later resume adds another chain beside it.
            val observer = EmptyCompletableObserver()
            requestChain.subscribe(observer)
            disposables.add(observer)
        }
    }

}
