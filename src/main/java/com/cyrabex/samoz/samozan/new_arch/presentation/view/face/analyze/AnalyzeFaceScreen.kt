/*
 * Runs the face scan on screen: it resolves its presentation model from a Koin scope of its own,
 * starts the front camera when the model emits an analyzer, and forwards liveness callbacks to the
 * model's actions. For each frame it maps the detected face into preview coordinates, checks it
 * against the overlay border and reports whether the shot is usable. It also shows the
 * camera-permission dialog driven by the model's dialog control. onStart and onStop switch the bar
 * styles and keep-screen-on flag, and onDestroy closes the scope, detaches the analyzer and shuts
 * the executor down.
 */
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

import androidx.camera.lifecycle.ProcessCameraProvider
import me.soldavio.rxpm.widget.DialogControl
import unnamed.FragmentPhotoBinding
import androidx.core.view.WindowInsetsControllerCompat
import unnamed.LivenessListener
import unnamed.LivenessState
import androidx.camera.core.Logger
import unnamed.PmParametersFactory
import org.koin.core.scope.Scope
import unnamed.ScreenState
import unnamed.TransformUtil
import androidx.camera.core.ImageAnalysis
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
import androidx.camera.core.ImageProxy
import by.kirich1409.viewbindingdelegate.viewBinding
import android.util.Rational
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.Executors

class AnalyzeFaceScreen : Screen<AnalyzeFacePM>(), LivenessListener {

    /**
     * Created on the first startCamera call and reused by later calls; onDestroy shuts it down.
     */
    var executor: ExecutorService? = null
    /**
     * Holds the latest analysis use case and analyzer from startCamera; onDestroy uses its lock to
     * detach them.
     */
    var cameraSession: ScreenState? = null
    /**
     * Computed once, on the first frame for which the preview has an output transform, and reused
     * for every later frame while the screen lives.
     */
    var transformMatrix: Matrix? = null

    val binding: FragmentPhotoBinding by viewBinding(FragmentPhotoBinding::bind)

    /**
     * Random id plus type qualifier gives each screen instance its own scope; the model is
     * resolved from it and the scope is closed in onDestroy.
     */
    val scope: Scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(AnalyzeFaceScreen::class))

    override val layoutRes: Int = R.layout.fragment_photo

    override fun onDestroy() {
        scope.close()
        // Detach the frame analyzer
        val session = cameraSession
        if (session != null) {
            // Under the session lock the analyzer holder is cleared and, if an analyzer was
            // active, deactivated before the reference is dropped; only then is the executor shut
            // down, which lets queued work finish but takes no new tasks.
            synchronized(session.lock) {
                session.analyzerHolder.set(null, null)
                if (session.activeAnalyzer != null) {
                    session.deactivate()
                }
                session.activeAnalyzer = null
            }
        }
        executor?.shutdown()
        super.onDestroy()
    }

    override fun providePresentationModel(): AnalyzeFacePM {
        // The model comes from this screen's own scope, with the screen handed over through the
        // parameters factory.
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
        // False gives light bar icons for the dark camera screen; onStop sets them back to dark
        // unconditionally rather than restoring the earlier setting.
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

    /**
     * A timeout and an analyzer error both lead to the same liveness error screen; onError drops
     * the throwable.
     */
    override fun onTimeout() {
        Unit passTo presentationModel.timeoutAction
    }

    override fun onLivenessStateChanged(state: LivenessState) {
        // Every state is forwarded; the model itself drops consecutive duplicates.
        state passTo presentationModel.processLivenessStateAction
    }

    override fun onError(e: Throwable) {
        Unit passTo presentationModel.timeoutAction
    }

    override fun updateFaceBounds(
        imageProxy: ImageProxy,
        faceDetected: Boolean,
        face: RectF?
    ) {
        // Frame callbacks can still arrive after the view is gone, and the binding cannot be read
        // without it.
        if (view == null) return

        // Maps analyzer frame coordinates onto the preview view
        transformMatrix = transformMatrix ?: run {

            // Until the preview has an output transform this returns null, the cache stays empty
            // and the next frame tries again; meanwhile this frame's face is not mapped.
            val outputTransform = binding.preview.outputTransform ?: return@run null
            // The view size is used only for the aspect-ratio warning below.
            val bufferSize = android.util.Size(binding.preview.width, binding.preview.height)
            val rotation = imageProxy.imageInfo.rotationDegrees
            val cropRect = RectF(imageProxy.cropRect)

            // Maps the crop rect onto an origin-based rect, with width and height swapped for a
            // swapped rotation: a 640x480 crop at 90 or 270 degrees targets 480x640.
            val sourceTransform = TransformUtil.getTransform(
                cropRect,
                if (TransformUtil.isSwappedRotation(rotation)) RectF(0f, 0f, cropRect.height(), cropRect.width())
                else RectF(0f, 0f, cropRect.width(), cropRect.height()),
                rotation, false
            )

            // Pre-concatenating the unit-to-crop mapping makes the transform run from the unit
            // rectangle through the crop to the rotated frame space.
            val crop = Matrix().apply { setRectToRect(TransformUtil.unitRect, RectF(imageProxy.cropRect), Matrix.ScaleToFit.FILL) }
            sourceTransform.preConcat(crop)

            val imageSize = TransformUtil.toSize(imageProxy.cropRect)

            // A mismatch only logs a warning; the matrix is still built and used.
            if (!TransformUtil.isAspectRatioCompatible(
                    imageSize,
                    false,
                    bufferSize
                )
            ) {
                Logger.w(
                    "CoordinateTransform",
                    "The source viewport ($imageSize) does not match the target viewport " +
                            "($bufferSize). Please make sure they are associated with the same Viewport."
                )
            }

            val viewPortTransform = Matrix()
            val isInverted = sourceTransform.invert(viewPortTransform)
            // Throws IllegalArgumentException when the transform is singular, for example with an
            // empty crop rect.
            Preconditions.checkArgument(isInverted, "The source transform cannot be inverted")
            // The inverse leads from rotated frame space back to the unit rectangle, and the
            // preview's output matrix then carries it into view coordinates.
            viewPortTransform.postConcat(outputTransform.matrix)

            val sensorToFinalTransform = Matrix()  // result transform
            sensorToFinalTransform.set(viewPortTransform)

            return@run sensorToFinalTransform
        }

        face?.let {
            // mapRect rewrites the face rect in place, so the checks below compare view
            // coordinates with the overlay border.
            transformMatrix?.mapRect(it)
        }

        val borderRect = binding.overlay.getBorderRect()

        var goodShot = false;
        face?.let {
            // All four edges must lie within the border: with a border of (100,200)-(500,700), a
            // face of (150,300)-(450,600) passes, and one reaching x=510 does not.
            val insideBorder = face.left >= borderRect.left &&
                    (face.left + face.width()) <= (borderRect.left + borderRect.width()) &&
                    face.top >= borderRect.top &&
                    (face.top + face.height()) <= (borderRect.top + borderRect.height())

            // With a border 500 high, a face 240 high is too small (below 250) and one 260 high is
            // large enough.
            val lessThanHalf = face.height() < (borderRect.height() / 2)

            goodShot = faceDetected && !lessThanHalf && insideBorder 
        }

        // Sent for every frame, as false when no face rect came in.
        goodShot passTo presentationModel.faceInFrame
    }

    /**
     * Starts the front camera with its preview and hands each frame to the analyzer, on a thread
     * of its own, once the camera provider is ready (640x480, the latest frame only).
     */
    fun startCamera(analyzer: unnamed.FrameAnalyzer) {
        val future = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so the binding and the display can be read
        // inside it.
        future.addListener({
            val provider = future.get()
            // The same display rotation feeds the analysis target rotation and the viewport, so
            // preview and analysis frames share one orientation.
            val rotation = binding.preview.display.rotation
            // 640x480 is preferred; without it the closest higher size is tried first, then the
            // closest lower one.
            val resolution = ResolutionSelector.Builder()
                .setResolutionStrategy(ResolutionStrategy(android.util.Size(640, 480), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
                .build()
            // Clearing earlier bindings keeps a repeated call from stacking use cases on the
            // camera.
            provider.unbindAll()
            val preview = Preview.Builder().setResolutionSelector(resolution).build()
            preview.setSurfaceProvider(binding.preview.surfaceProvider)
            val imageAnalysis = ImageAnalysis.Builder()
                .setResolutionSelector(resolution)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                .setTargetRotation(rotation)
                .build()
            val cameraExecutor = executor ?: Executors.newSingleThreadExecutor()
            executor = cameraExecutor
            (analyzer as? LifecycleObserver)?.let(lifecycle::addObserver)
            imageAnalysis.setAnalyzer(cameraExecutor, analyzer)
            // Each call replaces the session, so onDestroy detaches only the most recent analyzer.
            cameraSession = ScreenState(imageAnalysis, analyzer)
            val group = UseCaseGroup.Builder()
                .addUseCase(preview)
                .addUseCase(imageAnalysis)
                .setViewPort(ViewPort.Builder(Rational(binding.preview.width, binding.preview.height), rotation).setScaleType(ViewPort.FILL_CENTER).build())
                .build()
            // The camera is bound to this fragment's lifecycle, so it stops and starts with the
            // fragment.
            provider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, group)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    companion object Factory {
        fun create() = AnalyzeFaceScreen()
    }

    override fun onBindPresentationModel(pm: AnalyzeFacePM) {
        super.onBindPresentationModel(pm)

        pm.closeEyesVisible.bindTo(binding.closeEyes.visibility())
        pm.overlayActive.bindTo(binding.overlay::setActive)
        // Each analyzer the model emits starts the camera with it.
        pm.viewAttached.bindTo(::startCamera)

        val livenessState = pm.livenessState
        var livenessDialog: Dialog? = null
        // The dismiss listener is removed before dismissing, so closing the dialog from code does
        // not report a result back to the dialog control.
        val dismissDialog = {
            livenessDialog?.setOnDismissListener(null)
            livenessDialog?.dismiss()
            livenessDialog = null
        }

        // Disposal triggers doFinally, which closes any dialog still on screen.
        val observer = livenessState.displayed.observable
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(dismissDialog)
            .subscribe {
                when (it) {
                    is DialogControl.Display.Displayed<*> -> {
                        livenessDialog = buildDialog(R.style.AppTheme_M2_Dialog) {
                            setTitle(R.string.need_camera_permission_title)
                            setMessage(R.string.another_need_camera_permission_message)

                            // The dialog cannot be cancelled, so the user leaves it only through
                            // one of these two buttons, which report to the dialog control.
                            positiveButton(R.string.go, AnalyzeFaceConfirmDialogAction(livenessState))
                            negativeButton(R.string.cancellation_text, AnalyzeFaceCancelDialogAction(livenessState))
                            setCancelable(false)
                        }
                        livenessDialog?.setOnDismissListener(AnalyzeFaceDismissListener(livenessState))
                        livenessDialog?.show()
                    }
                    // Absent closes the dialog without reporting a result, since dismissDialog
                    // clears the listener first.
                    DialogControl.Display.Absent -> dismissDialog()
                }
            }
        // The subscription is held by the dialog control's disposables, so its end, and with it
        // the dismissal, follows that control rather than the screen.
        livenessState.disposables.add(observer)
    }

}
