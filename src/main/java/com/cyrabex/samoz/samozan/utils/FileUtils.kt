package com.cyrabex.samoz.samozan.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * Turns content and file URIs into files the app can read, and checks attachments against the
 * types the file picker offers (images, PDF, plain text, DOCX).
 */
object FileUtils {

    private val ACCEPTED_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "pdf", "txt", "docx")

    /**
     * The file path behind a URI: a file URI's own path, else the provider's data column, else a
     * copy of the content in the cache directory. Null when none can be had.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? = when (uri.scheme) {
        ContentResolver.SCHEME_FILE -> uri.path
        ContentResolver.SCHEME_CONTENT -> getDataColumn(context, uri, null, null) ?: getDriveFilePath(context, uri)
        else -> null
    }

    /**
     * The "_data" column of the first row the query gives, or null.
     */
    @JvmStatic
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) return null
        return try {
            context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)?.use { cursor ->
                val index = cursor.getColumnIndex("_data")
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Copies content that has no file of its own (a cloud drive's, for example) into the cache
     * directory under its display name and returns the copy's path.
     */
    @JvmStatic
    fun getDriveFilePath(context: Context, uri: Uri): String? {
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        } ?: uri.lastPathSegment ?: return null
        val file = File(context.cacheDir, File(name).name)
        val input = resolver.openInputStream(uri) ?: return null
        input.use { stream -> FileOutputStream(file).use { stream.copyTo(it) } }
        return file.path
    }

    @JvmStatic
    fun isFileAcceptable(file: File): Boolean = file.extension.lowercase() in ACCEPTED_EXTENSIONS
}
