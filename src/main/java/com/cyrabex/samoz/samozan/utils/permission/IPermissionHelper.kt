/*
 * Declares one main-thread call that asks for a single runtime permission and emits its outcome as
 * a PermissionResult.
 */
package com.cyrabex.samoz.samozan.utils.permission

import androidx.annotation.MainThread
import com.cyrabex.samoz.samozan.new_arch.data.PermissionResult
import io.reactivex.Observable

interface IPermissionHelper {

    @MainThread
    fun requestPermission(permission: String): Observable<PermissionResult>
}
