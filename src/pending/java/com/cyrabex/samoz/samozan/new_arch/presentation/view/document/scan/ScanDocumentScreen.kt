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
import unnamed.AppUtils
import org.koin.core.qualifier.TypeQualifier
import unnamed.CommonUtils
import unnamed.FragmentNavigator
import unnamed.InsetsCallback
import androidx.core.view.WindowInsetsControllerCompat
import unnamed.ItemDetails
import unnamed.MainSchedulers
import me.soldavio.rxpm.passTo
import me.soldavio.rxpm.bindTo
import io.reactivex.internal.functions.Functions
import unnamed.ScanEventRenderer
import unnamed.ScanPresenterFactoryProvider
import unnamed.ScanStateRenderer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.clicks
import unnamed.ViewInsetsKt
import unnamed.WindowInsetsApplier
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.getKoin
import org.koin.mp.KoinPlatformTools

class ScanDocumentScreen : Screen(), FragmentNavigator {
    override val layoutRes: Int = R.layout.activity_scan_document
    val binding by viewBinding(ScanDocumentViewBinder)

    /**
     * A new scope is created for each screen instance and closed in onDestroyView.
     */
    val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(ScanDocumentScreen::class)
    )
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cameraExecutor: ExecutorService

    override fun onBindPresentationModel(pm: ScanDocumentPM) {
        super.onBindPresentationModel(pm)
        binding.recognize.clicks().bindTo(pm.recognizeAction)
        pm.scanningFlag.bindTo(ScanStateRenderer(this, 0))
        pm.readySubject.bindTo(ScanEventRenderer(this, 0))
        pm.errorSubject.bindTo(ScanStateRenderer(this, 1))
        // Shows the camera permission dialog while it is displayed and closes it otherwise
        val relay = pm.recognitionProcess
        // One shared holder, so the state consumer, the dismiss action and the doFinally hook all
        // act on the same dialog.
        val dialogRef = Ref.ObjectRef<Dialog?>()
        dialogRef.element = null
        val dismissAction = DismissDialogAction(dialogRef)
        val observable = relay.displayed.observable.observeOn(MainSchedulers.main())
        // doFinally closes any open dialog when the stream terminates or is disposed.
        val observer = ObservableDoFinally(observable, DismissTask(dismissAction))
            .subscribe(
                PermissionStateConsumer(relay, dialogRef, dismissAction, this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
        // Tied to the relay's bind disposables so the subscription ends when the relay is unbound.
        relay.unbindDisposables.add(observer)
        pm.recognitionSubject.bindTo(ScanEventRenderer(this, 1))
    }

    override fun onDestroyView() {
        // Scope first, then the executor, then the superclass teardown.
        this.scope.close()
        cameraExecutor.shutdown()
        super.onDestroyView()
    }

    /**
     * The model is resolved from this screen's scope, so scope.close() in onDestroyView ends its
     * lifetime.
     */
    override fun providePresentationModel(): PresentationModel {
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
        // Dark-mode bar icons while the screen is started. onStop sets both back to light.
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
        // FLAG_KEEP_SCREEN_ON
        window.addFlags(128)
    }

    override fun onStop() {
        val window = requireActivity().window
        val decorView = window.decorView
        val controller = WindowInsetsControllerCompat(window, decorView)
        // Mirrors onStart and clears the keep-screen-on flag before the superclass stops.
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
        // FLAG_KEEP_SCREEN_ON
        window.clearFlags(128)
        super.onStop()
    }

    /**
     * Turns scanning back on and removes every drawn box.
     */
    override fun onScanReset() {
        true.passTo((presentationModel as ScanDocumentPM).readyToScanAction)
        val drawView = binding.draw
        val boxList = drawView.boxes
        boxList.clear()
        boxList.addAll(emptyList())
        drawView.invalidate()
    }

    /**
     * The throwable is dropped; the model receives only Unit.
     */
    override fun onError(throwable: Throwable) {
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
        ViewInsetsKt.doOnApplyWindowInsets(binding.scanHelper, WindowInsetsApplier(1))
        ViewInsetsKt.doOnApplyWindowInsets(binding.recognize, InsetsCallback(17))
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Replaces the previous boxes instead of appending, then redraws.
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

    /**
     * Scanning is switched off before the result goes to the recognition action.
     */
    override fun onDismissHandler(result: ItemDetails) {
        false.passTo((presentationModel as ScanDocumentPM).readyToScanAction)
        result.passTo((presentationModel as ScanDocumentPM).startRecognitionAction)
    }

    /**
     * Both dimensions are 0 until the preview has been laid out.
     */
    override fun getSize(): Size {
        return Size(binding.preview.width, binding.preview.height)
    }

    companion object Factory {
        fun create(): ScanDocumentScreen {
            return ScanDocumentScreen()
        }
    }
}
