/*
 * A selectable job with an id; isSelected is mutable so list rows can toggle it in place.
 */
package com.cyrabex.samoz.samozan.view.main.settings.job

class JobItem(val id: Long, val name: String, var isSelected: Boolean)
