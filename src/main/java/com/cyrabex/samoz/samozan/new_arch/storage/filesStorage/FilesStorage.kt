/*
 * Copies data into files in the app's internal files directory. Both saveFile overloads create a
 * uniquely named temp file and write the whole stream into it. provideFile copies the content
 * behind a URI into a "files" subfolder, using a cleaned-up name from getFileName.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.filesStorage

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class FilesStorage(private val context: Context) : IFilesStorage {

    override fun saveFile(name: String?, inputStream: InputStream): File {
        // createTempFile adds a random number to the prefix, so equal names never collide. A
        // prefix shorter than three characters, such as a hashCode of "-7", makes it throw, and
        // the null suffix gives ".tmp".
        val file = File.createTempFile(name ?: inputStream.hashCode().toString(), null, context.filesDir)
        FileOutputStream(file).use {
            it.write(inputStream.readBytes())
        }
        return file
    }

    override fun saveFile(name: String?, ext: String?, stream: InputStream): File {
        val file = File.createTempFile(name ?: stream.hashCode().toString(), ext, context.filesDir)
        FileOutputStream(file).use {
            stream.copyTo(it)
        }
        return file
    }

    override fun provideFile(uri: Uri): File? {
        val dir = File(context.filesDir, CACHE_DIR_NAME)

        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Keeps only the last path element and rejects empty, "." and "..". For example, a display
        // name of "../a.pdf" becomes "a.pdf".
        val fileName: String = getFileName(uri)
                ?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                ?: uri.path.hashCode().toString()

        val file = File(dir, fileName)

        // Refuses any name whose canonical path would land outside the folder.
        if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
            return null
        }

        if (!file.exists()) {
            file.createNewFile()
        }

        val fos = FileOutputStream(file)
        // If the provider cannot be opened, the output stream is closed and the error is rethrown
        // instead of being turned into null.
        var inputStream: InputStream? = try { context.contentResolver.openInputStream(uri) } catch (e: Throwable) { fos.close(); throw e }

        try {
            inputStream!!.apply {

                val buf = ByteArray(1024)
                var readBytes = 0
                while (inputStream!!.read(buf).also { readBytes = it } > 0) {
                    fos.write(buf, 0, readBytes)
                }

            }
        } catch (e: Exception) {
            return null
        } finally {
            fos.close()
            inputStream?.close()
        }

        return file
    }

    private fun getFileName(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    result = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        // Falls back to the last segment of the URI path, so "/docs/report.pdf" gives
        // "report.pdf".
        if (result == null) {
            result = uri.path ?: return null
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }
        return result
    }

    companion object {
        private const val CACHE_DIR_NAME = "files"
    }

}
