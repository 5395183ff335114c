package com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs
import unnamed.StateProvider
import unnamed.pmAction
import unnamed.pmResult
import unnamed.pmStatePlain

class UnregisterPM(
    val state: StateProvider
): ScreenPresentationModel() {
    val reason = pmStatePlain<String>()
    val router = pmResult<DatePickerArgs>()
    val helpAction = pmAction<Unit> {
        map { state.helpMessage() }
            .doOnNext(this@UnregisterPM::showMessage)
    }
    val selectedReason = pmAction<String> {
        doOnNext(reason.consumer::accept)
    }
    val selectedDate = pmAction<String> {
        // Runs when the date picker returns. The reason is whatever selectedReason last stored, or
        // null if none was picked yet.
        map { date -> state.unregister(reason.valueOrNull, date) }
            .doOnNext(this@UnregisterPM::showMessage)
    }
    val submitAction = pmAction<Unit> {
        // Submitting only opens the date picker. The unregister call happens later, in
        // selectedDate, once a date comes back.
        doOnNext { router.consumer.accept(state.datePickerArgs()) }
    }
}
