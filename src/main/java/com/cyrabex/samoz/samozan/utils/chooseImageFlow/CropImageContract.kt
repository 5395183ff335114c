/*
 * An activity result contract that opens the image cropper on a given image with guidelines shown,
 * and hands back the cropped image's Uri.
 */
package com.cyrabex.samoz.samozan.utils.chooseImageFlow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

class CropImageContract : ActivityResultContract<Uri, Uri?>() {

    override fun createIntent(context: Context, input: Uri): Intent =
        CropImage.activity(input).setGuidelines(CropImageView.Guidelines.ON).getIntent(context)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A missing intent and a cancelled or failed result both give null, so callers need only
        // one null check.
        if (intent == null) {
            return null
        }

        if (resultCode != Activity.RESULT_OK) {
            return null
        }

        return CropImage.getActivityResult(intent).uri
    }
}
