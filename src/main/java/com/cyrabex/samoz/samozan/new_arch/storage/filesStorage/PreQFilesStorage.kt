/*
 * Variant of the file store whose saveFile overloads match FilesStorage and write temp files into
 * internal storage. Its provideFile copies nothing.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.filesStorage

import android.content.Context
import android.net.Uri
import com.cyrabex.samoz.samozan.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class PreQFilesStorage(private val context: Context) : IFilesStorage {

    override fun saveFile(name: String?, inputStream: InputStream): File {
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
        // Wraps the path that FileUtils resolves for the URI in a File. When no path is resolved,
        // the result is null and no file is created.
        return FileUtils.getPath(context, uri)?.let {
            File(it)
        }
    }

}
