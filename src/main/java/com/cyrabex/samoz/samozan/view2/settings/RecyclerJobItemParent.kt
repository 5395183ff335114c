/*
 * Common base for section and job rows, giving each a display name and id.
 */
package com.cyrabex.samoz.samozan.view2.settings

open class RecyclerJobItemParent(val name: String, val id: Int)
