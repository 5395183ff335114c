/*
 * Creates the files storage for the running Android version: PreQFilesStorage below Android 10
 * (Q), and FilesStorage from Q on.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.filesStorage

import android.content.Context
import android.os.Build

class FilesStorageFactory(private val context: Context) {

    fun createFilesStorage(): IFilesStorage {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            PreQFilesStorage(context)
         else
            FilesStorage(context)
    }
}
