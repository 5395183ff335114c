/*
 * Backs a bottom sheet that reports a failed softpos operation. It shows a title and description
 * taken from the arguments. An "understood" tap both fires the dismiss command and asks navigation
 * to close the bottom-sheet activity.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.operationFailed

import android.os.Bundle
import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.navigation.BottomSheetNavigationMessages

import java.util.concurrent.TimeUnit

import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state

class SoftposOperationFailedPm(args: Bundle) : BottomScreenPresentationModel() {

    // The texts the sheet was opened with (newInstance's arguments); a failed payment has no title.
    val titleText = state(args.getString("titleText"))

    /**
     * Unlike the title, a missing description becomes an empty string rather than null.
     */
    val descriptionText = state(args.getString("descriptionText").orEmpty())


    /**
     * Taps within 300 ms of an accepted tap are dropped, so one burst closes the sheet only once.
     */
    val understoodClicks = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                dismiss.accept(Unit)
                sendMessage(BottomSheetNavigationMessages.CloseBottomSheetActivity)
            }
    }


    val dismiss = command<Unit>()
}
