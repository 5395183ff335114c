/*
 * Base for job entries and sections, carrying their shared name and id.
 */
package com.cyrabex.samoz.samozan.view2.settings

open class JobItemParent (
    val name: String,
    val id: Int)
