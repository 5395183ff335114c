/*
 * Copies a stream into directory/fileName, closes both streams, and returns the written File.
 */
package com.cyrabex.samoz.samozan.new_arch.extensions

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun InputStream.saveToFile(
    fileName: String,
    directory: File?
) = use { input ->
    val file = File(directory, fileName)
    FileOutputStream(file).use { output ->
        input.copyTo(output)
    }
    file
}
