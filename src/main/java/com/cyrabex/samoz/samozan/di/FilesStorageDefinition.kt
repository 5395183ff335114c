/*
 * Picks the file-storage implementation by the running Android version when the definition is
 * resolved, giving either variant the Context from the scope.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import android.os.Build
import com.cyrabex.samoz.samozan.new_arch.storage.filesStorage.FilesStorage
import com.cyrabex.samoz.samozan.new_arch.storage.filesStorage.IFilesStorage
import com.cyrabex.samoz.samozan.new_arch.storage.filesStorage.PreQFilesStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilesStorageDefinition : ((Scope, ParametersHolder) -> IFilesStorage)  {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IFilesStorage {
        // SDK_INT below Q (API 29) selects PreQFilesStorage: a device on API 28 gets the pre-Q
        // variant, while one on API 29 or later gets FilesStorage.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PreQFilesStorage(scope.get<Context>())
        } else {
            FilesStorage(scope.get<Context>())
        }
    }
}
