/*
 * Name and id shared by every list row, job or section.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.adapter

open class RecyclerJobItemParent(
        val name: String,
        val id: Long
)
