/*
 * Child row of the job list: parent section id, selection and activity flags, and its JobItem.
 */
package com.cyrabex.samoz.samozan.view2.settings

class RecyclerJobItem(
    name: String,
    id: Int,
    val parentId: Int,
    var isSelected: Boolean = false,
    val isSelectedOrigin: Boolean = false,
    val isActive: Boolean = true,
    val jobItem: JobItem
) : RecyclerJobItemParent(name, id)
