package com.cyrabex.samoz.samozan.scanFace.base

import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.scanFace.register.FaceNotFoundFragment
import ru.velririo.faceenginemobile.PhotoProcessor
import timber.log.Timber

/**
 * The selfie step of the face check: shows the front camera's preview and hands its frames to the
 * photo processor, which looks for the best shot of a face. The activity that shows it (its
 * Listener) gets the best shot, the liveness results, and a timeout when no face is found in time.
 */
@Suppress("DEPRECATION")
class PhotoFragment : BaseFragment(), PhotoProcessor.Listener, SurfaceHolder.Callback, Camera.PreviewCallback {

    interface Listener {
        fun onBestFrameReady(bestPhoto: Bitmap?)
        fun onLivenessResult(state: Int, action: Int)
        fun onTimeout()
        fun onTimeout(reason: FaceNotFoundFragment.Reason)
    }

    private var photoProcessor: PhotoProcessor? = null
    private var listener: Listener? = null
    private var camera: Camera? = null
    private val handler = Handler(Looper.getMainLooper())
    private val timeout = Runnable { listener?.onTimeout() }

    companion object {
        /** Time given to find a face before the activity is told to show the not-found screen. */
        private const val SEARCH_TIMEOUT_MS = 30_000L

        fun newInstance() = PhotoFragment()
    }

    fun setPhotoProcessor(photoProcessor: PhotoProcessor) {
        this.photoProcessor = photoProcessor
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SurfaceView(inflater.context).apply { holder.addCallback(this@PhotoFragment) }

    override fun onResume() {
        super.onResume()
        // Each showing starts a new search for the best shot.
        photoProcessor?.setListener(this)
        handler.postDelayed(timeout, SEARCH_TIMEOUT_MS)
    }

    override fun onPause() {
        handler.removeCallbacks(timeout)
        photoProcessor?.removeListeners()
        super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        val cameraId = (0 until Camera.getNumberOfCameras()).firstOrNull { id ->
            Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: 0
        val info = Camera.CameraInfo().also { Camera.getCameraInfo(cameraId, it) }
        camera = try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            Timber.d("Camera unavailable: $e")
            null
        }
        val camera = camera ?: return
        val size = camera.parameters.previewSize
        photoProcessor?.run {
            setPreviewSize(size.width, size.height)
            val mainCamera = info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
            setMainCamera(mainCamera)
            // The sensor's turn against the screen's; the front camera's image is mirrored.
            setImageRotation(if (mainCamera) (info.orientation - displayRotation() + 360) % 360 else (info.orientation + displayRotation()) % 360)
        }
        camera.setPreviewDisplay(holder)
        camera.setPreviewCallbackWithBuffer(this)
        photoProcessor?.callbackBuffer?.let(camera::addCallbackBuffer)
        camera.startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.run {
            setPreviewCallbackWithBuffer(null)
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        photoProcessor?.processFrame(data)
        // The buffer goes back to the camera for the next frame.
        camera.addCallbackBuffer(data)
    }

    private fun displayRotation(): Int = when (requireActivity().windowManager.defaultDisplay.rotation) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }

    override fun onBestFrameReady() {
        handler.removeCallbacks(timeout)
        listener?.onBestFrameReady(photoProcessor?.bestShot)
    }

    override fun onLivenessResult(resultId: Int, livenessType: Int) {
        listener?.onLivenessResult(resultId, livenessType)
    }

    // The selfie step starts no liveness check and draws no face frame.
    override fun onLivenessSucceed() {
    }

    override fun onFaceArea(present: Boolean, area: Rect?, inCenter: Boolean?, phone: Boolean?, garbage: Boolean) {
    }
}
