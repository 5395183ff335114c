/*
 * Mutable option with display text and a selection flag, false by default.
 */
package com.cyrabex.samoz.samozan.view.main.settings

class ChooseItem(var text: String, var isSelected: Boolean = false)
