/*
 * Leaf job entry whose mutable isSelected starts from the fixed isSelectedOriginal.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.adapter

data class JobItem(override val id: Long,
                   override val name: String,
                   val isActive: Boolean,
                   val isSelectedOriginal: Boolean,
                   var isSelected: Boolean = isSelectedOriginal): JobItemParent()
