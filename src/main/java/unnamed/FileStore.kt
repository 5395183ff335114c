package unnamed

import java.io.File

/**
 * The app's files on the device (PreQFilesExecutor below Android 10, FilesExecutor from 10 on):
 * documents saved from bytes, their content URIs, and files read from a URI.
 */
interface FileStore {

    suspend fun saveDocument(fileName: String, fileExtension: String, document: ByteArray): File

    suspend fun createTempDocument(fileName: String, fileExtension: String, document: ByteArray): File

    fun getFileUri(document: File): String

    suspend fun provideFile(uri: String): File?
}

/**
 * Saves the bytes (none by default) in a new file in filesDir, named after fileName with its
 * extension kept at the end: "avatar.jpeg" gives "avatar<digits>.jpeg".
 */
suspend fun FileStore.sendWithHash(fileName: String, document: ByteArray = ByteArray(0)): File =
    createTempDocument(fileName.substringBeforeLast('.'), fileName.substringAfterLast('.', ""), document)
