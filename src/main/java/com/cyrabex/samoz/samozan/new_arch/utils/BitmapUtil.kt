/*
 * Writes a bitmap as a PNG either into shared image storage or into the app's external cache for
 * sharing. On API 29 and up, saveBitmap inserts a MediaStore row under Pictures/smz, streams the
 * PNG into it and then publishes the row; on older versions it writes a file into an "smz" folder
 * on external storage and registers that path with MediaStore. Both save paths use contentValues
 * for the MIME type and timestamp, and saveImageToStream for the compression. shareBitmap writes a
 * cache file, wraps it in a FileProvider URI and opens a share chooser.
 */
package com.cyrabex.samoz.samozan.new_arch.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * billUid is used only on the pre-29 branch, where it names the file.
 */
fun saveBitmap(bitmap: Bitmap, context: Context, billUid: String?) {
    val savedImageUri: Uri?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val contentValues = contentValues()
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/smz")
        // A pending row is hidden from other apps until the bytes are written; it is cleared after
        // the stream is closed.
        contentValues.put(MediaStore.Images.Media.IS_PENDING, true)
        // RELATIVE_PATH and IS_PENDING are introduced in API 29.

        savedImageUri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        // If insert returns null, nothing is written and no error is reported.
        savedImageUri?.let {
            saveImageToStream(bitmap, context.contentResolver.openOutputStream(it))
            contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
            // The update sends the whole set again, so the MIME type and date are re-sent along
            // with the cleared pending flag.
            context.contentResolver.update(it, contentValues, null, null)
        }
    } else {
        val directory =
            File(Environment.getExternalStorageDirectory().toString() + File.separator + "smz")

        if (!directory.exists()) {
            directory.mkdirs()
        }
        // A null billUid gives "bill.png", and saving again with the same uid overwrites that
        // file.
        val fileName = billUid ?: "bill"
        val file = File(directory, "$fileName.png")
        saveImageToStream(bitmap, FileOutputStream(file))
        val contentValues = contentValues()
        // The DATA column holds the absolute path, so MediaStore indexes the file that was just
        // written.
        contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }
}

private fun contentValues(): ContentValues {
    return ContentValues().apply {
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // DATE_ADDED is stored in seconds, so 5_250 ms becomes 5.
        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
    }
}

/**
 * A null stream is skipped silently. PNG is lossless, so the quality argument of 100 has no
 * effect.
 */
private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream?) {
    if (outputStream != null) {
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.close()
        } catch (e: Exception) {
            Timber.e("Save image exception $e")
        }
    }
}

fun shareBitmap(bitmap: Bitmap, context: Context) {
    val image = File(context.externalCacheDir, "./")
    image.mkdirs()
    // The name is fixed, so each share overwrites the previous cache file.
    val file = File(image, "bill.png")

    try {
        val fOut = FileOutputStream(file)
        val pictureBitmap = bitmap // obtaining the Bitmap
        pictureBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
        fOut.flush()
        fOut.close()
    } catch (e: FileNotFoundException) {
        Timber.e("Share bitmap exception $e")
        // If the file cannot be written, the method returns without opening the chooser.
        return
    } catch (e: IOException) {
        Timber.e("Share bitmap exception $e")
        return
    }
    try {
        // The package name is used as the authority, so a FileProvider must be declared with that
        // authority; otherwise getUriForFile throws, and the exception is caught below.
        val uri = FileProvider.getUriForFile(
            context, context.applicationContext.packageName, file
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        // NEW_TASK lets startActivity work when the context is not an Activity.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The read grant lets the receiving app open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "image/png"
        context.startActivity(Intent.createChooser(shareIntent, ""))
    } catch (e: Exception) {
        Timber.e("uri exception $e")
    }

}
