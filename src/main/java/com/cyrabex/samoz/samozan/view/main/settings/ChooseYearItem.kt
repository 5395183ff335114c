/*
 * Holds one year label and whether it is currently selected.
 */
package com.cyrabex.samoz.samozan.view.main.settings

class ChooseYearItem(
        val name: String,
        var isSelected: Boolean
)
