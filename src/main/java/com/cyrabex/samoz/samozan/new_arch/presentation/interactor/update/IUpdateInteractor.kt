/*
 * Contract for reading and setting whether a soft update is required.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update

interface IUpdateInteractor {
    fun isRequireSoftUpdate(): Boolean
    fun setRequireSoftUpdate(value: Boolean)
}
