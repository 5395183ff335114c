/*
 * Adapts the image picker flow to an activity host. The activity's lifecycle goes to the
 * superclass constructor along with the two use cases, and every override answers from that same
 * activity. Context, result launchers and permission checks therefore all refer to one host.
 */
package com.cyrabex.samoz.samozan.utils.chooseImageFlow

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.cyrabex.samoz.samozan.domain.usecase.CompressBitmap
import com.cyrabex.samoz.samozan.domain.usecase.CreateFile

/**
 * The image picker flow hosted by an activity: its launchers are registered with the activity,
 * which must not be started yet when this is built.
 */
class ActivityChooseImageFlow(
    private val activity: AppCompatActivity,
    createFile: CreateFile,
    compressBitmap: CompressBitmap,
) : ChooseImageFlow(activity.lifecycle, createFile, compressBitmap) {

    override fun getContext(): Context = activity

    /**
     * Wraps the callback in a lambda that passes each result on unchanged. The parameters come
     * callback first and contract second, the reverse of the AndroidX call.
     */
    override fun <I, O> registerForActivityResult(
        callback: ActivityResultCallback<in O>,
        caller: ActivityResultContract<I, O>,
    ): ActivityResultLauncher<I> = activity.registerForActivityResult(caller) { callback.onActivityResult(it) }

    override fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    override fun shouldShowRationale(permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)
}
