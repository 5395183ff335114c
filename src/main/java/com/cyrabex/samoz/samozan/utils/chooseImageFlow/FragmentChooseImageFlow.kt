/*
 * Adapts the image picker flow to a fragment host. The fragment's lifecycle goes to the superclass
 * with the two use cases, and every override answers from that fragment.
 */
package com.cyrabex.samoz.samozan.utils.chooseImageFlow

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.domain.usecase.CompressBitmap
import com.cyrabex.samoz.samozan.domain.usecase.CreateFile

/**
 * The image picker flow hosted by a screen fragment: its launchers are registered with the
 * fragment, which must not be created yet when this is built.
 */
class FragmentChooseImageFlow(
    private val fragment: Fragment,
    createFile: CreateFile,
    compressBitmap: CompressBitmap,
) : ChooseImageFlow(fragment.lifecycle, createFile, compressBitmap) {

    /**
     * requireContext throws IllegalStateException while the fragment is not attached, so this and
     * the permission check below may only run between attach and detach.
     */
    override fun getContext(): Context = fragment.requireContext()

    /**
     * Passes each result unchanged to the callback. The parameters come callback then contract,
     * the reverse of the fragment's own call.
     */
    override fun <I, O> registerForActivityResult(
        callback: ActivityResultCallback<in O>,
        caller: ActivityResultContract<I, O>,
    ): ActivityResultLauncher<I> = fragment.registerForActivityResult(caller) { callback.onActivityResult(it) }

    override fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    override fun shouldShowRationale(permission: String): Boolean =
        fragment.shouldShowRequestPermissionRationale(permission)
}
