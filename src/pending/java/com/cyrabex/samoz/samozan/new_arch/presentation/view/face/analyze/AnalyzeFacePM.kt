package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze

import com.cyrabex.samoz.samozan.domain.usecase.MatchPersonsSimilarityUseCase
import com.cyrabex.samoz.samozan.domain.usecase.OpenAppSettings
import com.cyrabex.samoz.samozan.domain.usecase.SaveUserFaceBestShotUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable
import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe

import unnamed.AnalyticsTracker
import unnamed.AnalyzeFaceAction
import unnamed.AnalyzeFaceSession
import unnamed.CameraPermissionStep
import unnamed.DialogResult
import unnamed.FrameAnalyzer
import unnamed.ResourceProvider2
import unnamed.RxFunctionAdapter
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.widget.dialogControl
import me.soldavio.rxpm.state

class AnalyzeFacePM(
    val permissions: AnalyzeFaceSession,
    val camera: ResourceProvider2,
    val faceDetector: FrameAnalyzer,
    val livenessUseCase: OpenAppSettings,
    val resultHandler: AnalyticsTracker,
    val photoUseCase: MatchPersonsSimilarityUseCase,
    val sessionUseCase: SaveUserFaceBestShotUseCase
) : ScreenPresentationModel() {

    /**
     * While true, every resume starts a new camera permission check; it starts true so the first
     * resume always checks.
     */
    var cameraPermissionRequired = true

    val livenessState = dialogControl<Unit, DialogResult>()
    val closeEyesVisible = state(false)
    val overlayActive = state(false)

    val timeoutAction = action(AnalyzeFaceTimeoutAction(this))
    val faceInFrame = action(AnalyzeFaceAction(this, 4))
    val processLivenessStateAction = action(AnalyzeFaceLivenessAction(this))

    val viewAttached = command()

    override fun onResume() {
        if (cameraPermissionRequired) {
            // Checks the camera permission and, when needed, asks for it
            val permissionResults = permissions.request("android.permission.CAMERA")
            // Each permission result goes through the first step, which yields at most one value;
            // the second step turns that value into a Completable.
            val shouldRequest = ObservableFlatMapMaybe(permissionResults, RxFunctionAdapter(6, CameraPermissionStep(this, 0)))
            val requestChain = ObservableFlatMapCompletableCompletable(shouldRequest, RxFunctionAdapter(8, CameraPermissionStep(this, 1)))
            // Completion is ignored; the observer goes into disposables so the chain is disposed
            // with the model.
            val observer = EmptyCompletableObserver()
            requestChain.subscribe(observer)
            disposables.add(observer)
        }
    }

}
