/*
 * One store-opening action; as a fun interface it accepts a lambda.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update

fun interface IPlayStoreExecutor {

    operator fun invoke()

}
