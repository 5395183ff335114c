/*
 * Job row in the list, holding its selection and active flags plus the source JobItem.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.adapter

class RecyclerJobItem(
        name: String,
        id: Long,
        var isSelected: Boolean = false,
        val isActive: Boolean = true,
        val jobItem: JobItem
) : RecyclerJobItemParent(name, id)
