/*
 * Section header row wrapping a JobSectionItem, with an open or collapsed flag.
 */
package com.cyrabex.samoz.samozan.view2.settings

class RecyclerJobSection(
    name: String,
    id: Int,
    var isOpened: Boolean = false,
    val jobItem: JobSectionItem
) : RecyclerJobItemParent(name, id)
