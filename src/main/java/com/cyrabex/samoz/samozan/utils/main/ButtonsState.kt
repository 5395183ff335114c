package com.cyrabex.samoz.samozan.utils.main

/**
 * Visibility state of the main buttons
 */
enum class ButtonsState {
    /**
     * GONE hides the buttons; RIGHT_VISIBLE shows only the right one.
     */
    GONE, RIGHT_VISIBLE
}
