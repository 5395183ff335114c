/*
 * Names two behaviours, Default and CancelAfterSuccess, for the setup bottom sheet.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking

enum class SoftposSetupBottomSheetBehaviour {
    Default,
    CancelAfterSuccess
}
