/*
 * Section header row: holds its open state and the JobItemGroup it shows.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.adapter

class RecyclerJobSection(
    name: String,
    id: Long,
    var isOpened: Boolean = false,
    val jobItem: JobItemGroup
) : RecyclerJobItemParent(name, id)
