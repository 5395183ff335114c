/*
 * Copies the content behind a URI string into a file under the app cache's "files" directory, on
 * the IO dispatcher, and replaces the inherited provideFile of PreQFilesExecutor. The file name is
 * resolved, cut down to a single path segment and checked to lie inside that directory before any
 * bytes are written. Bytes are then streamed in 1 KiB chunks. The result is null when the name
 * resolves outside the directory or the copy throws. An exception from opening the source is
 * rethrown.
 */
package com.cyrabex.samoz.samozan.data.executors

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class FilesExecutor(
    private val context: Context,
    private val dispatchers: DispatcherProvider,
): PreQFilesExecutor(context, dispatchers) {

    override suspend fun provideFile(uri: String) = withContext(dispatchers.io()) {
        val dir = File(context.cacheDir, "files")
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val returnUri = Uri.parse(uri)
        // Display name from the provider, else the last path segment, else the path's hash
        val fileName = when (returnUri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val cursor = context.contentResolver.query(returnUri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        it.getString(nameIndex)
                    } else {
                        null
                    }
                }
            }
            else -> null
        } ?: returnUri.path?.substringAfterLast('/') ?: returnUri.path.hashCode().toString()

        // Keeps only the text after the last slash and rejects empty, "." and "..". For example,
        // "a/b.pdf" becomes "b.pdf", while ".." falls back to the hash of the URI path.
        val baseName = fileName.substringAfterLast('/')
            .takeUnless { it.isEmpty() || it == "." || it == ".." }
            ?: returnUri.path.hashCode().toString()

        val writeFile = File(dir, baseName)

        // Canonical paths resolve links and dot segments, so the file must end up inside dir. The
        // trailing separator stops a sibling directory such as "files2" from matching the "files"
        // prefix.
        if (!writeFile.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
            return@withContext null
        }

        // An existing file with the same name is reused, and FileOutputStream truncates it, so the
        // earlier content is overwritten.
        if (writeFile.exists().not()) {
            writeFile.createNewFile()
        }

        val outputStream = FileOutputStream(writeFile)

        // The finally block below does not cover this step, so the output stream is closed here
        // before the exception propagates.
        val inputStream: InputStream? = try {
            context.contentResolver.openInputStream(returnUri)
        } catch (e: Throwable) {
            outputStream.close()
            throw e
        }
        val bytesPerIteration = 1024

        val buffer = ByteArray(bytesPerIteration)
        var bytesAvailable: Int

        try {
            // read returns -1 at the end of the stream, and the loop stops on any count that is
            // not positive.
            while (inputStream!!.read(buffer).also { bytesAvailable = it } > 0) {
                outputStream.write(buffer, 0, bytesAvailable)
            }
        } catch (_: Exception) {
            // Any exception during the copy makes the result null instead of the file, and finally
            // still closes both streams.
            return@withContext null
        } finally {
            outputStream.close()
            inputStream?.close()
        }

        writeFile
    }
}
