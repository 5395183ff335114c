/*
 * The contract for reading the avatar and for uploading a new one from a file.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.avatar

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

interface IAvatarInteractor {
    fun getAvatar(): Single<Unit>

    fun updateAvatar(file: File): Observable<Unit>
}
