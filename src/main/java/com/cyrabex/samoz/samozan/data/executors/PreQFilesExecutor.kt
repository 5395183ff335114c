/*
 * Implements FileStore for byte-array documents and for content, file and document URIs. Documents
 * are written to temp files with a normalized extension through saveTo, in the cache dir or the
 * files dir. getFileUri exposes a file through FileProvider. provideFile maps a URI to a local
 * path in one of several ways. Document URIs go through getDocumentPath, which switches on the
 * authority. Other content URIs are looked up through FileUtils, or on API 24 copied into filesDir
 * by copyContentToFiles. File URIs use their own path. Unlike the save methods, provideFile does
 * not switch dispatcher, so its queries and copies run on the caller's context.
 */
package com.cyrabex.samoz.samozan.data.executors

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.DispatcherProvider
import com.cyrabex.samoz.samozan.utils.FileUtils
import androidx.core.content.FileProvider
import unnamed.FileStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

open class PreQFilesExecutor(
    private val ctx: Context,
    private val dispatchers: DispatcherProvider
) : FileStore {

    /**
     * Stores the document in cacheDir, while createTempDocument stores it in filesDir. Otherwise
     * the two paths are the same.
     */
    override suspend fun saveDocument(
        fileName: String,
        fileExtension: String,
        document: ByteArray
    ): File {
        return saveFile(fileName, fileExtension, document)
    }

    private suspend fun saveFile(
        fileName: String,
        fileExtension: String,
        document: ByteArray
    ): File = withContext(dispatchers.io()) {
        // Adds a leading dot when it is missing. For example, "pdf" becomes ".pdf", and ".pdf"
        // stays as it is.
        val extension = if (fileExtension.startsWith(".")) {
            fileExtension
        } else {
            ".$fileExtension"
        }

        // createTempFile inserts a random number between prefix and suffix, as in
        // "report123456.pdf". It throws IllegalArgumentException when fileName is shorter than
        // three characters.
        File.createTempFile(
            fileName,
            extension,
            ctx.cacheDir
        ).apply {
            // Deletion is only registered for a normal VM exit, so the file remains on disk until
            // then.
            deleteOnExit()
            saveTo(document)
        }
    }

    override suspend fun createTempDocument(
        fileName: String,
        fileExtension: String,
        document: ByteArray
    ): File {
        return newTempFile(fileName, fileExtension, document)
    }

    private suspend fun newTempFile(
        fileName: String,
        fileExtension: String,
        document: ByteArray
    ): File = withContext(dispatchers.io()) {

        val extension = if (fileExtension.startsWith(".")) {
            fileExtension
        } else {
            ".$fileExtension"
        }

        File.createTempFile(
            fileName,
            extension,
            ctx.filesDir
        ).apply {
            deleteOnExit()
            saveTo(document)
        }
    }

    /**
     * The package name is used as the authority. A FileProvider with that authority must be
     * declared with paths covering the file's directory, or getUriForFile throws
     * IllegalArgumentException.
     */
    override fun getFileUri(document: File): String {
        val authority = ctx.packageName
        return FileProvider.getUriForFile(
            ctx,
            authority,
            document
        ).toString()
    }

    override suspend fun provideFile(uri: String): File? {
        var result: String?
        val uriParsed = Uri.parse(uri)
        val sdk = Build.VERSION.SDK_INT

        // Document URIs are checked first because they also use the content scheme and would
        // otherwise fall into the generic branch.
        result = when {
            DocumentsContract.isDocumentUri(ctx, uriParsed) ->
                getDocumentPath(uriParsed)

            "content".equals(uriParsed.scheme, ignoreCase = true) -> {
                when {
                    "com.google.android.apps.photos.content" == uriParsed.authority ->
                        uriParsed.lastPathSegment

                    "com.google.android.apps.docs.storage" == uriParsed.authority ||
                        "com.google.android.apps.docs.storage.legacy" == uriParsed.authority ->
                        FileUtils.getDriveFilePath(ctx, uriParsed)

                    else -> when (sdk) {
                        // Only API 24 exactly copies the content. Both lower and higher levels
                        // query the data column instead.
                        Build.VERSION_CODES.N ->
                            copyContentToFiles(uriParsed)

                        else ->
                            FileUtils.getDataColumn(
                                ctx,
                                uriParsed,
                                null,
                                null
                            )
                    }
                }
            }

            "file".equals(uriParsed.scheme, ignoreCase = true) ->
                uriParsed.path

            else -> null
        }

        // A null result stays null. A path is wrapped in File without checking that it exists.
        return result?.let(::File)
    }

    private fun getDocumentPath(uri: Uri): String? {
        val docId: String
        var path: String?

        return when (uri.authority) {
            "com.android.externalstorage.documents" -> {
                // The document id has the form "type:relative path" and must contain a colon,
                // since split[1] is read. For example, "primary:Download/a.pdf" gives the type
                // "primary" and the segment "/Download/a.pdf".
                docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":")
                val type = split[0]
                val pathSegment = "/${split[1]}"

                // For the primary volume, the app's own downloads dir is tried first, then
                // SECONDARY_STORAGE. EXTERNAL_STORAGE is the final fallback and its path is not
                // checked for existence.
                path = if ("primary".equals(type, ignoreCase = true)) {
                    path = ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + pathSegment

                    if (File(path).exists()) {
                        path
                    } else {
                        path = System.getenv("SECONDARY_STORAGE") + pathSegment
                        if (File(path).exists()) {
                            path
                        } else {
                            System.getenv("EXTERNAL_STORAGE") + pathSegment
                        }
                    }
                } else {
                    path = System.getenv("SECONDARY_STORAGE") + pathSegment
                    if (File(path).exists()) {
                        path
                    } else {
                        System.getenv("EXTERNAL_STORAGE") + pathSegment
                    }
                }
                if (path == "") null else path
            }

            "com.android.providers.downloads.documents" -> {
                var cursor: Cursor? = null
                try {
                    cursor = ctx.contentResolver.query(
                        uri,
                        arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
                    )
                    // When the provider returns a display name, a path under the public
                    // downloads dir is returned if that file exists, e.g. ".../Download/a.pdf".
                    if (cursor != null && cursor.moveToFirst()) {
                        val fileName = cursor.getString(0)
                        val f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + fileName

                        if (!TextUtils.isEmpty(fileName) && File(f).exists()) {
                            return f
                        }
                    }
                } finally {
                    cursor?.close()
                }

                // Reached when the provider gives no display name or no matching file in public
                // Downloads.
                docId = DocumentsContract.getDocumentId(uri)

                if (!TextUtils.isEmpty(docId)) {
                    // A "raw:" id already holds a filesystem path. For example,
                    // "raw:/storage/emulated/0/Download/a.pdf" yields
                    // "/storage/emulated/0/Download/a.pdf".
                    if (docId.startsWith("raw:")) {
                        return docId.replaceFirst("raw:", "")
                    }

                    val contentUriPrefixesToTry =
                        arrayOf(
                            "content://downloads/public_downloads",
                            "content://downloads/my_downloads"
                        )

                    // Returns on the first prefix
                    for (contentUriPrefix in contentUriPrefixesToTry) {
                        // A numeric id is appended to the prefix and looked up through the data
                        // column. A non-numeric id makes valueOf throw, and the URI path is
                        // returned with its raw prefixes stripped, e.g. "/document/raw:/x/a.pdf"
                        // becomes "/x/a.pdf".
                        return try {
                            val contentUri =
                                ContentUris.withAppendedId(
                                    Uri.parse(contentUriPrefix),
                                    java.lang.Long.valueOf(docId)
                                )

                            FileUtils.getDataColumn(ctx, contentUri, null, null)
                        } catch (e: NumberFormatException) {
                            uri.path!!.replaceFirst("^/document/raw:".toRegex(), "")
                                .replaceFirst("^raw:".toRegex(), "")
                        }
                    }
                }
                // Reached only when the document id is empty.
                null
            }

            "com.android.providers.media.documents" -> {
                // Media ids look like "image:42". The type selects the image, video or audio
                // collection, and the number becomes the _id argument. Any other type passes a
                // null collection URI to getDataColumn.
                docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":")
                val type = split[0]

                val contentUri = when (type) {
                    "image" -> {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    else -> {
                        null
                    }
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                FileUtils.getDataColumn(
                    ctx,
                    contentUri,
                    selection,
                    selectionArgs
                )
            }

            "com.google.android.apps.docs.storage", "com.google.android.apps.docs.storage.legacy" -> {
                // Uses the same FileUtils lookup that provideFile applies to these authorities
                // when the URI is not a document URI.
                FileUtils.getDriveFilePath(
                    ctx,
                    uri
                )
            }

            else -> null
        }
    }

    /**
     * Reads the display name from the first cursor row, copies the content into filesDir under
     * that name and returns the target path. Copy errors are only logged through Timber, and the
     * path is returned either way.
     */
    private fun copyContentToFiles(contentUri: Uri): String {
        val returnCursor = ctx.contentResolver.query(
            contentUri,
            null,
            null,
            null,
            null
        )!!

        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
        returnCursor.moveToFirst()
        // Wrapping the display name in File and taking its name keeps only the last path segment.
        val name = File(returnCursor.getString(nameIndex)).name
        val size = java.lang.Long.toString(returnCursor.getLong(sizeIndex))
        returnCursor.close()
        val file = File(ctx.filesDir, name)
        try {
            ctx.contentResolver.openInputStream(contentUri)!!.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    var read: Int
                    val maxBufferSize = 1 * 1024 * 1024
                    // The buffer is sized from available() and capped at 1 MiB. For example,
                    // 300000 available bytes give a 300000-byte buffer, while 5 MB gives a 1 MiB
                    // buffer.
                    val bytesAvailable: Int = inputStream.available()

                    // A zero-length buffer would never reach the end of the stream
                    val bufferSize = if (bytesAvailable > 0) Math.min(bytesAvailable, maxBufferSize) else maxBufferSize
                    val buffers = ByteArray(bufferSize)
                    while (inputStream.read(buffers).also { read = it } != -1) {
                        outputStream.write(buffers, 0, read)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return file.path
    }

    /**
     * Copies the array through an in-memory stream and then writes it in one call. outputStream()
     * truncates the file first, so earlier content is replaced.
     */
    private fun File.saveTo(document: ByteArray) {
        val out = ByteArrayOutputStream()
        val input: InputStream = ByteArrayInputStream(document)
        input.copyTo(out)
        input.close()
        outputStream().use {
            it.write(out.toByteArray())
        }
    }

    class Holder

}
