/*
 * Named group holding a mutable list of JobItem entries, empty by default.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.adapter

import java.util.ArrayList

data class JobItemGroup(override val id: Long,
                        override val name: String,
                        val jobItems: ArrayList<JobItem> = ArrayList()): JobItemParent()
