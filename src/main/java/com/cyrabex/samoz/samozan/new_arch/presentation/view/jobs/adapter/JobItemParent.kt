/*
 * Sealed base through which JobItem and JobItemGroup share an id and name.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.adapter

sealed class JobItemParent {

    abstract val id: Long
    abstract val name: String

}
