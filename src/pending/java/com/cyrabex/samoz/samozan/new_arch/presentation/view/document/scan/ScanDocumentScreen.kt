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
import unnamed.ClassQualifier
import unnamed.CommonUtils
import unnamed.FragmentNavigator
import unnamed.InsetsCallback
import unnamed.InsetsViewHolder
import unnamed.ItemDetails
import unnamed.LightStatusBarWindow
import unnamed.LightStatusBarWindowApi20
import unnamed.LightStatusBarWindowApi26
import unnamed.LightStatusBarWindowApi30
import unnamed.LightStatusBarWindowApi35
import unnamed.MainSchedulers
import unnamed.PresentationActions
import unnamed.PropertyFactory
import io.reactivex.internal.functions.Functions
import unnamed.ScanEventRenderer
import unnamed.ScanPresenterFactoryProvider
import unnamed.ScanStateRenderer
import unnamed.ViewBindingDelegate
import com.jakewharton.rxbinding3.view.clicks
import unnamed.ViewInsetsKt
import unnamed.WindowInsetsApplier
import com.gnivts.selfemployed.R

class ScanDocumentScreen : Screen(), FragmentNavigator {
    override val layoutRes: Int = R.layout.activity_scan_document
    val binding by ViewBindingDelegate.viewBinding(this, ScanDocumentViewBinder)

    /**
     * A new scope is created for each screen instance and closed in onDestroyView.
     */
    val scope = CommonUtils.koinOf(this).scopeRegistry.createScope(
        AppUtils.newScopeId(),
        ClassQualifier(ScanDocumentScreen::class)
    )
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cameraExecutor: ExecutorService

    override fun onBindPresentationModel(pm: ScanDocumentPM) {
        super.onBindPresentationModel(pm)
        PresentationActions.bindTo(binding.recognize.clicks(), pm.recognizeAction)
        PropertyFactory.bind(pm.scanningFlag, ScanStateRenderer(this, 0))
        CommonUtils.observe(pm.readySubject, ScanEventRenderer(this, 0))
        CommonUtils.observe(pm.errorSubject, ScanStateRenderer(this, 1))
        // Shows the camera permission dialog while it is displayed and closes it otherwise
        val relay = pm.recognitionProcess
        // One shared holder, so the state consumer, the dismiss action and the doFinally hook all
        // act on the same dialog.
        val dialogRef = Ref.ObjectRef<Dialog?>()
        dialogRef.element = null
        val dismissAction = DismissDialogAction(dialogRef)
        val observable = relay.displayed.observable().observeOn(MainSchedulers.main())
        // doFinally closes any open dialog when the stream terminates or is disposed.
        val observer = ObservableDoFinally(observable, DismissTask(dismissAction))
            .subscribe(
                PermissionStateConsumer(relay, dialogRef, dismissAction, this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
        // Tied to the relay's bind disposables so the subscription ends when the relay is unbound.
        relay.bindDisposables.add(observer)
        CommonUtils.observe(pm.recognitionSubject, ScanEventRenderer(this, 1))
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
    override fun createPresentationModel(): PresentationModel {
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
        val viewHolder = InsetsViewHolder(decorView)
        val sdk = Build.VERSION.SDK_INT
        // Picks the controller by API level. onStop uses the same ladder, so both must stay in
        // step.
        val controller: LightStatusBarWindow = if (sdk >= 35) {
            LightStatusBarWindowApi35(window, viewHolder)
        } else if (sdk >= 30) {
            LightStatusBarWindowApi30(window, viewHolder)
        } else if (sdk >= 26) {
            LightStatusBarWindowApi26(window, viewHolder)
        } else {
            LightStatusBarWindowApi20(window, viewHolder)
        }
        // Dark-mode bar icons while the screen is started. onStop sets both back to light.
        controller.setLightStatusBars(false)
        controller.setLightNavigationBars(false)
        // FLAG_KEEP_SCREEN_ON
        window.addFlags(128)
    }

    override fun onStop() {
        val window = requireActivity().window
        val decorView = window.decorView
        val viewHolder = InsetsViewHolder(decorView)
        val sdk = Build.VERSION.SDK_INT
        val controller: LightStatusBarWindow = if (sdk >= 35) {
            LightStatusBarWindowApi35(window, viewHolder)
        } else if (sdk >= 30) {
            LightStatusBarWindowApi30(window, viewHolder)
        } else if (sdk >= 26) {
            LightStatusBarWindowApi26(window, viewHolder)
        } else {
            LightStatusBarWindowApi20(window, viewHolder)
        }
        // Mirrors onStart and clears the keep-screen-on flag before the superclass stops.
        controller.setLightStatusBars(true)
        controller.setLightNavigationBars(true)
        // FLAG_KEEP_SCREEN_ON
        window.clearFlags(128)
        super.onStop()
    }

    /**
     * Turns scanning back on and removes every drawn box.
     */
    override fun onScanReset() {
        PresentationActions.accept(true, (presentationModel as ScanDocumentPM).readyToScanAction)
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
        PresentationActions.trigger(Unit, (presentationModel as ScanDocumentPM).showErrorAction)
    }

    override fun onShowing() {
        PresentationActions.accept(true, (presentationModel as ScanDocumentPM).readyToScanAction)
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
        PresentationActions.accept(false, (presentationModel as ScanDocumentPM).readyToScanAction)
    }

    /**
     * Scanning is switched off before the result goes to the recognition action.
     */
    override fun onDismissHandler(result: ItemDetails) {
        PresentationActions.accept(false, (presentationModel as ScanDocumentPM).readyToScanAction)
        PresentationActions.accept(result, (presentationModel as ScanDocumentPM).startRecognitionAction)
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
