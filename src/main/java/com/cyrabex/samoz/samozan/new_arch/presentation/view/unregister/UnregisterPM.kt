package com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider as StateProvider
import me.soldavio.rxpm.action as pmAction
import me.soldavio.rxpm.command as pmResult
import me.soldavio.rxpm.state as pmStatePlain
import com.gnivts.selfemployed.R
import java.util.Calendar
import java.util.Date
import unnamed.NavCommand

class UnregisterPM(
    val state: StateProvider
): ScreenPresentationModel() {
    val reason = pmStatePlain<String>()
    val router = pmResult<DatePickerArgs>()
    val helpAction = pmAction<Unit> {
        map { state.helpMessage() }
            .doOnNext(this@UnregisterPM::sendMessage)
    }
    val selectedReason = pmAction<String> {
        doOnNext(reason.consumer::accept)
    }
    val selectedDate = pmAction<Date> {
        // Runs when the date picker returns. The reason is whatever selectedReason last stored, or
        // null if none was picked yet.
        map { date -> state.unregister(reason.valueOrNull, date) }
            .doOnNext(this@UnregisterPM::showMessage)
    }
    val submitAction = pmAction<Unit> {
        // Submitting only opens the date picker. The unregister call happens later, in
        // selectedDate, once a date comes back.
        // The refuse reason needs no date: it goes on with the current moment, as the first
        // commit's handler of this action does.
        doOnNext { if (reason.valueOrNull == state.getString(R.string.unregister_choose_refuse_text)) sendMessage(state.unregister(reason.valueOrNull, Date())) else router.consumer.accept(state.datePickerArgs()) }
    }

    /** The screen's help informer, as the earlier unregister screen showed it. */
    private fun StateProvider.helpMessage() = NavCommand.TipShown(
        getString(R.string.alert_unregistering_title),
        getString(R.string.unregistring_info_text), null
    )

    /** Goes on to the confirmation with the reason and the date of the unregistering. */
    private fun StateProvider.unregister(reason: String?, date: Date) = NavCommand.DatedReason(reason, date)

    /** The picker runs from 1 January 2019 to today and opens on today. */
    private fun StateProvider.datePickerArgs(): DatePickerArgs {
        val today = Calendar.getInstance().time
        val first = Calendar.getInstance().apply { set(2019, Calendar.JANUARY, 1) }.time
        return DatePickerArgs(getString(R.string.annul_select_date_title), first, today, today)
    }
}
