package com.cyrabex.samoz.samozan.data.executors

import android.content.Context
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import java.io.File

abstract class PreQFilesExecutor(
    private val context: Context,
    private val dispatchers: DispatcherProvider,
) {
    abstract suspend fun provideFile(uri: String): File?
    
    open suspend fun saveFile(prefix: String, postfix: String, bytes: ByteArray) = withContext(dispatchers.io()) {
        File.createTempFile(
            prefix,
            postfix,
            context.filesDir
        ).apply {
            writeBytes(bytes)
        }
    }

    /**
     * Same as saveFile but in cacheDir, which the system may clear when storage runs low.
     */
    open suspend fun newTempFile(prefix: String, postfix: String, bytes: ByteArray) = withContext(dispatchers.io()) {
        File.createTempFile(
            prefix,
            postfix,
            context.cacheDir
        ).apply {
            writeBytes(bytes)
        }
    }
}
