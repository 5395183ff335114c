/*
 * Fragment for scanning a passport with the back camera. It binds the presentation model's flag,
 * subjects and dialog control to views. It also receives callbacks from the analyzer and turns
 * them into model actions. The model comes from a Koin scope created per instance, and the camera
 * analyzer runs on a single-thread executor. The scope and the executor are created with the view
 * and released in onDestroyView. The ready flag moves true on showing and reset, and false when
 * loading hides or a scan finishes.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan

import android.app.Dialog
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import io.reactivex.internal.operators.observable.ObservableDoFinally
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.PresentationModel
import androidx.core.view.updatePadding
import org.koin.core.qualifier.TypeQualifier
import unnamed.CommonUtils
import unnamed.FragmentNavigator
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import androidx.core.view.WindowInsetsControllerCompat
import unnamed.ItemDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import me.soldavio.rxpm.passTo
import me.soldavio.rxpm.bindTo
import io.reactivex.internal.functions.Functions
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.clicks
import unnamed.ViewInsetsKt
import unnamed.WindowInsetsApplier
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.getKoin
import org.koin.mp.KoinPlatformTools
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import unnamed.ScanPresenterFactory
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import unnamed.PmParametersFactory as ScanPresenterFactoryProvider

class ScanDocumentScreen : Screen<ScanDocumentPM>(), FragmentNavigator {
    override val layoutRes: Int = R.layout.activity_scan_document
    val binding by viewBinding(ScanDocumentViewBinder)

    /**
     * Each screen instance gets its own scope under a freshly generated id, so the model it
     * resolves is not shared with other instances.
     */
    val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(ScanDocumentScreen::class)
    )
    lateinit var cameraExecutor: ExecutorService

    override fun onBindPresentationModel(pm: ScanDocumentPM) {
        super.onBindPresentationModel(pm)
        binding.recognize.clicks().bindTo(pm.recognizeAction)
        // INVISIBLE rather than GONE keeps the button's space in the layout while scanning is not
        // ready.
        pm.scanningFlag.bindTo { ready -> binding.recognize.visibility = if (ready) View.VISIBLE else View.INVISIBLE }
        // Each value pushed to readySubject starts, or restarts, the camera with that analyzer.
        pm.readySubject.bindTo { analyzer -> startCamera(analyzer as ScanPresenterFactory) }
        pm.errorSubject.bindTo { analyzer -> (analyzer as ScanPresenterFactory).applyTo(this) }
        // Shows the camera permission dialog while it is displayed and closes it otherwise
        val relay = pm.recognitionProcess
        val dialogRef = Ref.ObjectRef<Dialog?>()
        dialogRef.element = null
        val dismissAction = DismissDialogAction(dialogRef)
        // Dialogs touch views, so state changes are delivered on the main thread.
        val observable = relay.displayed.observable.observeOn(AndroidSchedulers.mainThread())
        // When the stream ends or is disposed, DismissTask closes any dialog still showing.
        val observer = ObservableDoFinally(observable, DismissTask(dismissAction))
            .subscribe(
                PermissionStateConsumer(relay, dialogRef, dismissAction, this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
        // Disposed when the control unbinds, which also runs the DismissTask above.
        relay.unbindDisposables.add(observer)
        pm.recognitionSubject.bindTo { error -> pm.unitDialog.dismiss(); pm.errorConsumer.accept(error as Throwable) }
    }

    override fun onDestroyView() {
        // The scope is closed here, so the model and anything else resolved from it should not be
        // used after this point.
        this.scope.close()
        // shutdown lets a frame that is already running finish but refuses new ones.
        cameraExecutor.shutdown()
        super.onDestroyView()
    }

    override fun providePresentationModel(): ScanDocumentPM {
        // The screen itself is passed in the parameters used to build the model.
        return scope.get(
            ScanDocumentPM::class,
            null,
            ScanPresenterFactoryProvider(19, this)
        ) as ScanDocumentPM
    }

    override fun onStart() {
        super.onStart()
        val window = requireActivity().window
        val decorView = window.decorView
        val controller = WindowInsetsControllerCompat(window, decorView)
        // False gives light icons, for the dark camera background; onStop sets them back to true.
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
        // FLAG_KEEP_SCREEN_ON
        window.addFlags(128)
    }

    override fun onStop() {
        val window = requireActivity().window
        val decorView = window.decorView
        val controller = WindowInsetsControllerCompat(window, decorView)
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
        // FLAG_KEEP_SCREEN_ON
        window.clearFlags(128)
        super.onStop()
    }

    override fun onScanReset() {
        // After a reset, the screen is ready again: the recognize button shows and clicks pass.
        true.passTo((presentationModel as ScanDocumentPM).readyToScanAction)
        val drawView = binding.draw
        val boxList = drawView.boxes
        boxList.clear()
        // Adds nothing; the list stays empty, so the view draws no boxes.
        boxList.addAll(emptyList())
        drawView.invalidate()
    }

    override fun onError(throwable: Throwable) {
        // Errors are not shown directly; they go through the model's throttled action.
        Unit.passTo((presentationModel as ScanDocumentPM).showErrorAction)
    }

    override fun onShowing() {
        true.passTo((presentationModel as ScanDocumentPM).readyToScanAction)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the helper text below the top window inset, on top of its own padding.
        ViewInsetsKt.applyInsetsPadding(binding.scanHelper) { helper, insets, padding, _ -> helper.updatePadding(top = padding.top + insets.topWindowSize) }
        // Lifts the recognize button above the navigation bar by adding that inset to its bottom
        // margin.
        ViewInsetsKt.applyInsetsPadding(binding.recognize) { button, insets, _, margin -> button.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = margin.bottom + ViewInsetsKt.getNavigationBarBottomInset(insets) } }
        // A single thread means frames are analyzed one at a time, in order.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Replaces the drawn boxes with the given list and redraws; an empty list clears them.
     */
    override fun onBoxes(boxes: List<RectF>) {
        val drawView = binding.draw
        val boxList = drawView.boxes
        boxList.clear()
        boxList.addAll(boxes)
        drawView.invalidate()
    }

    override fun onHideLoading() {
        false.passTo((presentationModel as ScanDocumentPM).readyToScanAction)
    }

    override fun onDismissHandler(result: ItemDetails) {
        // Set to false first, which hides the button and blocks recognize clicks before the
        // finished scan is processed.
        false.passTo((presentationModel as ScanDocumentPM).readyToScanAction)
        result.passTo((presentationModel as ScanDocumentPM).startRecognitionAction)
    }

    override fun getSize(): Size {
        // The preview's current size in pixels, which is 0 by 0 before layout.
        return Size(binding.preview.width, binding.preview.height)
    }

    /**
     * Starts the back camera with its preview and hands each frame to the passport analyzer on the
     * screen's camera thread, once the camera provider is ready (1280x960).
     */
    fun startCamera(analyzer: ScanPresenterFactory) {
        val future = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor after the provider is ready, so future.get()
        // returns without waiting.
        future.addListener({
            val provider = future.get()
            // Asks for 1280x960. If that size is unsupported, CameraX picks the closest larger
            // size, or else the closest smaller one.
            val resolution = ResolutionSelector.Builder()
                .setResolutionStrategy(ResolutionStrategy(Size(1280, 960), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
                .build()
            val preview = Preview.Builder().setResolutionSelector(resolution).build()
            preview.setSurfaceProvider(binding.preview.surfaceProvider)
            val imageAnalysis = ImageAnalysis.Builder()
                .setResolutionSelector(resolution)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(cameraExecutor, analyzer)
            // Removes use cases from an earlier call, so a repeated start replaces the camera
            // setup instead of adding to it.
            provider.unbindAll()
            // Tied to the view lifecycle, so the camera stops when the view is destroyed.
            provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    companion object Factory {
        /**
         * Builds a screen with no arguments.
         */
        fun create(): ScanDocumentScreen {
            return ScanDocumentScreen()
        }
    }
}
