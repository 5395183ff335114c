/*
 * Hosts a single-date calendar picker driven by DatePickerPM, which it takes from a per-activity
 * Koin scope using arguments in the launching intent. Calendar picks, toolbar navigation, the
 * select button and back presses become PM actions. The PM's closeAction then sets the activity
 * result and finishes the screen. The scope lives from construction until onDestroy closes it, and
 * setCalendar needs the PM's dateRange to already hold a value.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.date

import android.os.Bundle
import androidx.activity.addCallback
import com.cyrabex.samoz.samozan.databinding.ActivityDatePickerBinding
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity
import com.savvi.rangedatepicker.CalendarPickerView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import me.soldavio.rxpm.PresentationModel
import unnamed.Result2
import unnamed.CalendarCellDescriber
import unnamed.CalendarDatesObservable
import android.content.Intent
import io.reactivex.internal.operators.observable.ObservableFilter
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import io.reactivex.internal.operators.observable.ObservableMap
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.passTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.viewBinding

class DatePickerActivity : BaseRxActivity<DatePickerPM>() {
    companion object {}

    /**
     * Each activity instance creates its own scope under a freshly generated id, qualified by this
     * class; onDestroy closes it.
     */
    private val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(DatePickerActivity::class)
    )

    val binding by viewBinding(ActivityDatePickerBinding::inflate)

    override fun onBindPresentationModel(pm: DatePickerPM) {
        super.onBindPresentationModel(pm)

        pm.title.bindTo { binding.toolbar.title = it }

        pm.selected.bindTo { binding.selected.text = it }

        // A Success result returns its date under EXTRA_PICKED_DATE with RESULT_OK. Any other
        // result, such as the Loading sent by confirmDateAction, gives RESULT_CANCELED. The
        // activity finishes in both cases.
        pm.closeAction bindTo { result -> if (result is Result2.Success) setResult(RESULT_OK, Intent().putExtra("EXTRA_PICKED_DATE", result.value)) else setResult(RESULT_CANCELED); finish() }

        // Calendar selections are filtered and mapped before reaching the PM
        ObservableMap(
                ObservableFilter(
                        CalendarDatesObservable(binding.calendarView),
                        { it.isNotEmpty() }
                ),
                { it.first() }
        ).bindTo(pm.selectDateAction)

        // Toolbar navigation goes to confirmDateAction, so it closes the screen with
        // RESULT_CANCELED, the same as a back press.
        binding.toolbar.navigationClicks().bindTo(pm.confirmDateAction)

        // The select button goes through selectedDateAction, which emits Success with the held
        // date and so closes with RESULT_OK.
        binding.select.clicks().bindTo(pm.selectedDateAction)
    }

    // PresentationModel

    override fun providePresentationModel(): DatePickerPM {
        // requireNotNull throws IllegalArgumentException when the intent has no DatePickerArgs
        // under EXTRA_ARGS_KEY. The args reach the scope's DatePickerPM definition through
        // parametersOf.
        return scope.get<DatePickerPM>(null) { parametersOf(requireNotNull(intent.extras?.getParcelable<com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs>("EXTRA_ARGS_KEY"))) }
    }

    // AndroidX Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Back presses are routed to the PM instead of finishing directly, so they end with the
        // same cancelled result as toolbar navigation.
        onBackPressedDispatcher.addCallback(this, onBackPressed = { Unit passTo presentationModel.confirmDateAction })

        // The toolbar's top margin is set to the top window inset, so its content starts below
        // that inset.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        // The button's bottom margin becomes the bottom inset plus the margin value passed to the
        // listener; for example, an inset of 48 px and a margin of 16 px give 64 px.
        binding.select.applyInsetsPadding { insets, _, margin -> updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = insets.bottomWindowSize + margin.bottom } }

        setCalendar()
    }

    private fun setCalendar() {
        // With no dateRange value the calendar is left uninitialised, so there is nothing to pick.
        val dateRange = presentationModel.dateRange.valueOrNull ?: return

        val dateFormatter = SimpleDateFormat("MMMM, yyyy", Locale.getDefault())
        binding.calendarView.itemAnimator = null
        binding.calendarView.decorators = listOf(CalendarCellDescriber())

        // The calendar spans dateRange's min to max date in the default time zone and locale, with
        // month headers showing the full month name and year. Only one date can be selected, and
        // the PM's selectedDate starts out selected.
        binding.calendarView
                .init(
                        dateRange.minDate,
                        dateRange.maxDate,
                        TimeZone.getDefault(),
                        Locale.getDefault(),
                        dateFormatter
                )
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
                .withSelectedDates(listOf(dateRange.selectedDate))
    }

    override fun onDestroy() {
        // Closing the scope before super.onDestroy releases the instances it resolved, including
        // the PM.
        scope.close()
        super.onDestroy()
    }
}
