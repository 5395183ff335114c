package com.cyrabex.samoz.samozan.view2.settings

/**
 * Groups JobItem entries under a named section; the list starts empty and mutable by default.
 */
class JobSectionItem (
    name: String,
    id: Int,
    val jobItems:ArrayList<JobItem> = ArrayList()): JobItemParent(name, id)
