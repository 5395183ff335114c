/*
 * Builds and shows a three-button dialog for choosing an image source. The positive button runs
 * onCamera, the negative button runs onGallery, and the neutral button only dismisses the dialog.
 */
package com.cyrabex.samoz.samozan.view.dialogs

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R

class ChooseImageDialog(
    context: Context,
    private val onGallery: (dialog: MaterialDialog) -> Unit,
    private val onCamera: (dialog: MaterialDialog) -> Unit
) : MaterialDialog.Builder(context) {

    override fun show(): MaterialDialog {
        val dialog = this.content(R.string.choose_image_dialog_title)
            .negativeText(R.string.choose_image_dialog_gallery)
            .onPositive { dialog, _ ->
                onCamera(dialog)
            }.positiveText(R.string.choose_image_dialog_camera)
            .neutralColorRes(R.color.orangeMain)
            .positiveColorRes(R.color.orangeMain)
            .negativeColorRes(R.color.orangeMain)
            .onNegative { dialog, _ ->
                onGallery(dialog)
            }.neutralText(R.string.choose_image_dialog_cancel)
            .onNeutral { dialog, _ ->
                dialog.dismiss()
            }.cancelable(false)
            .build()

        // The built dialog is shown here and also returned, so callers keep a handle to it.
        dialog.show()

        return dialog
    }
}
