/*
 * Exposes a Completable that moves legacy auth tokens to the token holder.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.migration

import io.reactivex.Completable

interface IReactiveTokenMigrationHelper {

    val tokenMigrationCompletable: Completable

}
