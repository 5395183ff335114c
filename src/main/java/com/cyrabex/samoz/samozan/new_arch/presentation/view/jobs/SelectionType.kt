/*
 * Enumerates two selection modes, FULL and CHOSEN, with no attached data.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

enum class SelectionType {
    FULL,
    CHOSEN
}
