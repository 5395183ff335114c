/*
 * Update checks take a Configuration and return a Single, while the soft-update flag and
 * hard-update completion are read and set synchronously.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update

import com.cyrabex.samoz.samozan.server.model.Configuration
import io.reactivex.Single

interface IUpdateAppInteractor {

    fun isSoftUpdateAvailable(configuration: Configuration): Single<Boolean>

    fun isHardUpdateAvailable(configuration: Configuration): Single<Boolean>

    fun openPlayStore()

    fun isRequireSoftUpdate(): Boolean

    fun isHardUpdateCompleted(): Boolean

    fun setRequireSoftUpdate(value: Boolean)

}
