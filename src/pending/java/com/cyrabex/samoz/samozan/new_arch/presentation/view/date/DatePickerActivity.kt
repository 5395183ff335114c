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
import unnamed.ActionDispatcher
import unnamed.CalendarCellDescriber
import unnamed.CalendarDatesObservable
import unnamed.DateSelectionFunction
import io.reactivex.internal.operators.observable.ObservableFilter
import unnamed.FunctionWrapper
import unnamed.LoadFailureListener
import io.reactivex.internal.operators.observable.ObservableMap
import unnamed.ModuleInvoker
import unnamed.ScreenArgsProvider
import org.koin.core.qualifier.TypeQualifier
import unnamed.WindowInsetsApplier4
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.viewBinding

class DatePickerActivity : BaseRxActivity<DatePickerPM>() {
    companion object {}

    /**
     * Each activity instance gets its own scope under a fresh id, so two open pickers never share
     * scoped objects; it is closed in onDestroy.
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

        // Commands on closeAction are handed to this activity.
        pm.closeAction bindTo ActionDispatcher(1, this)

        // Calendar selections are filtered and mapped before reaching the PM
        ObservableMap(
                ObservableFilter(
                        CalendarDatesObservable(binding.calendarView),
                        FunctionWrapper(21, DateSelectionFunction(19))
                ),
                FunctionWrapper(22, DateSelectionFunction(20))
        ).bindTo(pm.selectDateAction)

        binding.toolbar.navigationClicks().bindTo(pm.confirmDateAction)

        binding.select.clicks().bindTo(pm.selectedDateAction)
    }

    // PresentationModel

    override fun providePresentationModel(): PresentationModel {
        // The PM comes from this activity's scope, so it lives no longer than the scope.
        return scope.get<DatePickerPM>(null, ScreenArgsProvider(6, this))
    }

    // AndroidX Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Registered with this activity as owner, so the callback is only active while the
        // activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPressed = ModuleInvoker(3, this))

        binding.appBarLayout.applyInsetsPadding(LoadFailureListener(19, this))
        binding.select.applyInsetsPadding(WindowInsetsApplier4(0))

        // Must run after setContentView, and reads the PM's date range.
        setCalendar()
    }

    private fun setCalendar() {
        // With no date range, the calendar is left uninitialized.
        val dateRange = presentationModel.dateRange.valueOrNull ?: return

        // Month headers use the full month name and four-digit year in the device locale.
        val dateFormatter = SimpleDateFormat("MMMM, yyyy", Locale.getDefault())
        // Without an item animator, cells redraw on selection without animating.
        binding.calendarView.itemAnimator = null
        binding.calendarView.decorators = listOf(CalendarCellDescriber())

        // The upper bound is the PM's end date, one day past the last selectable day; single mode
        // allows one selected date.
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
        // The scope is closed before the superclass teardown.
        scope.close()
        super.onDestroy()
    }
}
