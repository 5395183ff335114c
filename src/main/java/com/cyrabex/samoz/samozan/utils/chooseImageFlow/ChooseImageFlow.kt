/*
 * Runs an image-picking flow for a host that supplies the context, permission checks and result
 * registration through the abstract methods. Building the flow attaches it to the given lifecycle.
 * On create it registers five result launchers: two for permission requests and three for camera,
 * crop and gallery results. On destroy it clears its disposables, unregisters every launcher and
 * detaches. A camera result URI that is not null goes on to the crop launcher, and
 * setPermissionCallbacks stores the caller's callbacks before it asks for the camera permission.
 */
package com.cyrabex.samoz.samozan.utils.chooseImageFlow

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.cyrabex.samoz.samozan.domain.usecase.CompressBitmap
import com.cyrabex.samoz.samozan.domain.usecase.CreateFile
import com.gnivts.selfemployed.R
import android.net.Uri as ImageUri
import unnamed.ChooseImageCallback
import io.reactivex.disposables.CompositeDisposable
import unnamed.ImageChooser
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.CropImageContract as ImageCropContract
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.activity.result.ActivityResultLauncher as Listener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.PickImageContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as RequestPermissionContract
import androidx.activity.result.ActivityResultCallback as ResultCallback
import androidx.activity.result.contract.ActivityResultContract as ResultContract
import unnamed.TakePictureContract
import androidx.activity.result.ActivityResultCallback
import unnamed.negativeButton as setNegativeButton
import unnamed.neutralButton as setNeutralButton
import unnamed.positiveButton as setPositiveButton

/**
 * makes an image picker flow: camera <-> gallery chooser dialog
 */
abstract class ChooseImageFlow(
    private val lifecycle: Lifecycle,
    @JvmField
    val imageUseCase: CreateFile,
    @JvmField
    val compressBitmap: CompressBitmap,
) : ImageChooser, DefaultLifecycleObserver {

    /**
     * The launchers stay null until onCreate runs, so the ?. calls elsewhere do nothing before
     * then.
     */
    @JvmField
    var cameraPermissionLauncher: Listener<String>? = null
    @JvmField
    var galleryPermissionLauncher: Listener<String>? = null
    @JvmField
    var cameraLauncher: Listener<Unit>? = null
    @JvmField
    var cameraImageLauncher: Listener<Uri>? = null
    @JvmField
    var galleryLauncher: Listener<Uri>? = null
    /**
     * Set by setPermissionCallbacks, and a later call replaces both callbacks.
     */
    var permissionGrantedCallback: ((permission: String) -> Unit)? = null
    var permissionDeniedCallback: ((permission: String) -> Unit)? = null
    /**
     * Cleared in onDestroy; clear disposes what it holds but leaves the container usable.
     */
    @JvmField
    val cleanupHelper = CompositeDisposable()
    abstract fun getContext(): Context
    abstract fun <I, O> registerForActivityResult(
        callback: ResultCallback<in O>,
        caller: ResultContract<I, O>,
    ): Listener<I>
    abstract fun isPermissionGranted(permission: String): Boolean
    abstract fun shouldShowRationale(permission: String): Boolean

    /**
     * If the lifecycle is already past CREATED, the registry replays onCreate to this observer at
     * once, so the launchers can be registered during construction.
     */
    init {
        lifecycle.addObserver(this)
    }

    /**
     * Registering here keeps to the Activity Result rule that launchers are registered before the
     * owner is STARTED. The method is final so subclasses cannot skip or move it.
     */
    final override fun onCreate(owner: LifecycleOwner) {
        cameraPermissionLauncher =
            registerForActivityResult(ChooseImageCallback(this, 0), RequestPermissionContract())
        galleryPermissionLauncher =
            registerForActivityResult(ChooseImageCallback(this, 1), RequestPermissionContract())
        cameraImageLauncher = registerForActivityResult(ImageUriConsumer(this), ImageCropContract())
        // A null result URI ends the flow here; any other URI goes to the crop launcher.
        cameraLauncher = registerForActivityResult(ActivityResultCallback<ImageUri?> { uri -> uri?.let { cameraImageLauncher?.launch(it) } }, TakePictureContract(1))
        galleryLauncher = registerForActivityResult(ChooseImageCallback(this, 2), PickImageContract())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cleanupHelper.clear()
        cameraImageLauncher?.unregister()
        cameraLauncher?.unregister()
        galleryLauncher?.unregister()
        cameraPermissionLauncher?.unregister()
        galleryPermissionLauncher?.unregister()
        lifecycle.removeObserver(this)
    }

    final override fun onPause(owner: LifecycleOwner) = Unit

    final override fun onResume(owner: LifecycleOwner) = Unit

    final override fun onStart(owner: LifecycleOwner) = Unit

    final override fun onStop(owner: LifecycleOwner) = Unit

    /**
     * The dialog ignores back presses and outside taps, so it closes only through its buttons.
     */
    fun displayPopup(context: Context) {
        MaterialAlertDialogBuilder(context, R.style.AppTheme_M2_Dialog).apply {
            setMessage(R.string.choose_image_dialog_title)
            setPositiveButton(R.string.choose_image_dialog_camera, PopupDisplayHandler(this@ChooseImageFlow) as (AlertDialog) -> Unit)
            setNeutralButton(R.string.choose_image_dialog_gallery, { _: AlertDialog -> cameraLauncher?.launch(Unit) })
            setNegativeButton(R.string.cancellation_text)
            setCancelable(false)
        }.create().show()
    }

    /**
     * Asks for the camera permission at once, but before onCreate has run only the callbacks are
     * stored.
     */
    final override fun setPermissionCallbacks(granted: (String) -> Unit, denied: (String) -> Unit) {
        permissionGrantedCallback = granted
        permissionDeniedCallback = denied
        cameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
    }
}
