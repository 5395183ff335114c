/*
 * A job entry under a parent. isSelected defaults to isSelectedOriginal and stays mutable while
 * the original is fixed.
 */
package com.cyrabex.samoz.samozan.view2.settings

class JobItem (
    name: String,
    id: Int,
    val parentId: Int,
    val isActive: Boolean,
    val isSelectedOriginal: Boolean,
    var isSelected: Boolean = isSelectedOriginal): JobItemParent(name, id)
