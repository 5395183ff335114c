/*
 * Exposes a Completable that moves a legacy PIN to the current store.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.migration

import io.reactivex.Completable

interface IReactivePinMigrationHelper {

    val pinMigrationCompletable: Completable

}
