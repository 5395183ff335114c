/*
 * Contract for storing streams as files and turning URIs into local files. The default saveFile
 * argument is an empty, zero-byte stream.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.filesStorage

import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

interface IFilesStorage {

    fun saveFile(name: String? = null, inputStream: InputStream = ByteArrayInputStream(ByteArrayOutputStream().toByteArray())): File

    fun saveFile(name: String?, ext: String?, stream: InputStream): File

    fun provideFile(uri: Uri): File?
}
