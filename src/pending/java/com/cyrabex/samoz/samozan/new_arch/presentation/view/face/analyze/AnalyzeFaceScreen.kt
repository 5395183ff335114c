package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze
import com.jakewharton.rxbinding3.view.visibility

import androidx.core.util.Preconditions
import android.app.Dialog
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.view.View

import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R

import java.util.concurrent.ExecutorService

import unnamed.ActionDispatcher4
import me.soldavio.rxpm.widget.DialogControl
import unnamed.FragmentPhotoBinding
import androidx.core.view.WindowInsetsControllerCompat
import unnamed.LivenessListener
import unnamed.LivenessState
import unnamed.Logger5
import unnamed.PmParametersFactory
import org.koin.core.scope.Scope
import unnamed.ScreenState
import unnamed.TransformUtil
import unnamed.ViewFinder
import unnamed.ViewInsetsKt
import unnamed.WindowInsetsApplier3
import me.soldavio.rxpm.bindTo
import unnamed.buildDialog
import org.koin.core.qualifier.TypeQualifier
import org.koin.android.ext.android.getKoin
import unnamed.negativeButton
import org.koin.mp.KoinPlatformTools
import me.soldavio.rxpm.passTo
import unnamed.positiveButton
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.v90
import by.kirich1409.viewbindingdelegate.viewBinding

class AnalyzeFaceScreen : Screen<AnalyzeFacePM>(), LivenessListener {

    var executor: ExecutorService? = null
    var cameraSession: ScreenState? = null
    var transformMatrix: Matrix? = null

    val binding: FragmentPhotoBinding by viewBinding(FragmentPhotoBinding::bind)

    /**
     * Each screen instance gets its own Koin scope, closed first in Z.
     */
    val scope: Scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(AnalyzeFaceScreen::class))

    override val layoutRes: Int = R.layout.fragment_photo

    override fun onDestroy() {
        scope.close()
        // Detach the frame analyzer
        val session = cameraSession
        if (session != null) {
            // Detaching happens under the session lock so it cannot interleave with other code
            // holding that lock; deactivate runs only if an analyzer was active.
            synchronized(session.lock) {
                session.analyzerHolder.set(null, null)
                if (session.activeAnalyzer != null) {
                    session.deactivate()
                }
                session.activeAnalyzer = null
            }
        }
        // shutdown lets already queued tasks run but accepts no new ones.
        executor?.shutdown()
        super.onDestroy()
    }

    override fun f(): AnalyzeFacePM {
        // The model is resolved from this screen's scope, with the screen passed as a parameter.
        return scope.get(AnalyzeFacePM::class, null, PmParametersFactory(15, this)) as AnalyzeFacePM
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        ViewInsetsKt.applyInsetsPadding(binding.scanFaceHint, WindowInsetsApplier3(12))
    }

    override fun onStart() {
        super.onStart()
        val window = requireActivity().window
        val barsController = WindowInsetsControllerCompat(window, window.decorView)
        barsController.isAppearanceLightStatusBars = false
        barsController.isAppearanceLightNavigationBars = false
        // 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake during the scan; onStop clears it.
        window.addFlags(128)
    }

    override fun onStop() {
        val window = requireActivity().window
        val barsController = WindowInsetsControllerCompat(window, window.decorView)
        barsController.isAppearanceLightStatusBars = true
        barsController.isAppearanceLightNavigationBars = true
        window.clearFlags(128)
        super.onStop()
    }

    override fun onTimeout() {
        Unit passTo presentationModel.timeoutAction
    }

    override fun onLivenessStateChanged(state: LivenessState) {
        state passTo presentationModel.processLivenessStateAction
    }

    override fun onError(e: Throwable) {
        Unit passTo presentationModel.timeoutAction
    }

    override fun updateFaceBounds(
        imageProxy: v90,
        faceDetected: Boolean,
        face: RectF?
    ) {
        if (H == null) return

        // Maps analyzer frame coordinates onto the preview view
        transformMatrix = transformMatrix ?: run {

            val outputTransform = binding.preview.outputTransform ?: return@run null
            val bufferSize = outputTransform.b
            val rotation = imageProxy.e.c()
            val cropRect = RectF(imageProxy.c())

            val sourceTransform = TransformUtil.getTransform(
                cropRect,
                if (TransformUtil.is90or270(rotation)) RectF(0f, 0f, cropRect.height(), cropRect.width())
                else RectF(0f, 0f, cropRect.width(), cropRect.height()),
                rotation, false
            )

            val crop = Matrix().apply { setRectToRect(TransformUtil.unitRect, RectF(imageProxy.c()), Matrix.ScaleToFit.FILL) }
            // With the unit-to-crop mapping applied first, the source transform takes the unit
            // square to upright image coordinates.
            sourceTransform.preConcat(crop)

            val imageSize = TransformUtil.toSize(imageProxy.c())

            // A mismatch is only logged; the matrix is still built.
            if (!TransformUtil.isAspectRatioCompatible(
                    imageSize,
                    false,
                    bufferSize
                )
            ) {
                Logger5.warn(
                    "CoordinateTransform",
                    "The source viewport ($imageSize) does not match the target viewport " +
                            "($bufferSize). Please make sure they are associated with the same Viewport."
                )
            }

            val viewPortTransform = Matrix()
            // Final mapping: upright image coordinates, inverted back to the unit square, then
            // through the preview output transform onto the view.
            val isInverted = sourceTransform.invert(viewPortTransform)
            Preconditions.checkArgument(isInverted, "The source transform cannot be inverted")
            viewPortTransform.postConcat(outputTransform.a)

            val sensorToFinalTransform = Matrix()  // result transform
            sensorToFinalTransform.set(viewPortTransform)

            return@run sensorToFinalTransform
        }

        face?.let {
            // mapRect rewrites face in place, so the caller's rect now holds view coordinates.
            transformMatrix?.mapRect(it)
        }

        val borderRect = binding.overlay.getBorderRect()

        var goodShot = false;
        face?.let {
            val insideBorder = face.left >= borderRect.left &&
                    (face.left + face.width()) <= (borderRect.left + borderRect.width()) &&
                    face.top >= borderRect.top &&
                    (face.top + face.height()) <= (borderRect.top + borderRect.height())

            // The face must be at least half the border height, e.g. 200 px for a 400 px border.
            val lessThanHalf = face.height() < (borderRect.height() / 2)

            goodShot = faceDetected && !lessThanHalf && insideBorder 
        }

        // Sent on every frame, false included when there is no face.
        goodShot passTo presentationModel.faceInFrame
    }

    companion object Factory {
        fun create() = AnalyzeFaceScreen()
    }

    override fun onBindPresentationModel(pm: AnalyzeFacePM) {
        super.onBindPresentationModel(pm)

        pm.closeEyesVisible.bindTo(binding.closeEyes.visibility())
        pm.overlayActive.bindTo(binding.overlay::setActive)
        pm.viewAttached.bindTo(ActionDispatcher4(13, this))

        val livenessState = pm.livenessState
        var livenessDialog: Dialog? = null
        // The listener is cleared before dismissing so a programmatic close does not report back
        // to livenessState.
        val dismissDialog = {
            livenessDialog?.setOnDismissListener(null)
            livenessDialog?.dismiss()
            livenessDialog = null
        }

        val observer = livenessState.displayed.observable
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(dismissDialog)
            .subscribe {
                when (it) {
                    is DialogControl.Display.Displayed<*> -> {
                        livenessDialog = buildDialog(R.style.AppTheme_M2_Dialog) {
                            setTitle(R.string.need_camera_permission_title)
                            setMessage(R.string.another_need_camera_permission_message)

                            positiveButton(R.string.go, AnalyzeFaceConfirmDialogAction(livenessState))
                            negativeButton(R.string.cancellation_text, AnalyzeFaceCancelDialogAction(livenessState))
                            // Back and outside taps do not close it.
                            setCancelable(false)
                        }
                        livenessDialog?.setOnDismissListener(AnalyzeFaceDismissListener(livenessState))
                        livenessDialog?.show()
                    }
                    DialogControl.Display.Absent -> dismissDialog()
                }
            }
        livenessState.disposables.add(observer)
    }

}
