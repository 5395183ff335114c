/*
 * Activity that lets the user pick a date range on a range calendar and returns it to the caller.
 * onCreate reads the current range from the filter repository to set the calendar's bounds and
 * preselected date. The bound presentation model drives calendar visibility, the subtitle and the
 * checked chip, and it receives chip changes, calendar selections and select-button taps. An
 * emission from rangeHolder ends the activity, and the picked range is returned only when that
 * emission is a success. The Koin scope lives from construction until onDestroy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.cyrabex.samoz.samozan.databinding.ActivityFilterCalendarBinding
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity
import com.savvi.rangedatepicker.CalendarPickerView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.*
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.android.ext.android.getKoin
import org.koin.mp.KoinPlatformTools
import me.soldavio.rxpm.bindTo
import unnamed.LoadFailureListener
import unnamed.WindowInsetsApplier4

class FilterCalendarActivity : BaseRxActivity() {

    val scope: Scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(FilterCalendarActivity::class)
    )

    companion object

    private val binding by viewBinding(ActivityFilterCalendarBinding::inflate)

    @Suppress("UNCHECKED_CAST")
    override fun providePresentationModel(): DateFilterScreenModel =
        scope.get(DateFilterScreenModel::class, null, null)

    override fun onBindPresentationModel(pm: DateFilterScreenModel) {
        super.onBindPresentationModel(pm)

        pm.clearable.bindTo { clearable ->
            binding.calendarView.visibility = if (clearable) View.VISIBLE else View.INVISIBLE
            binding.calendarView.isClickable = clearable
        }

        pm.subtitle.bindTo {
            binding.selected.text = it
        }

        pm.rangeHolder.bindTo {
            // Every emission finishes the activity; without a Success no result is set, so the
            // caller gets the default canceled result.
            if (it is Result2.Success<*>) setResult(RESULT_OK, Intent().putExtra("EXTRA_PICKED_RANGE", it.value as DateRange))
            finish()
        }

        pm.mode.bindTo { checkedId ->
            binding.chipGroup.check(checkedId)
        }

        // The checked chip id is forwarded unchanged to previousAction.
        binding.chipGroup
            .checkedChanges()
            .map { checkedId -> checkedId }
            .bindTo(pm.previousAction)

        CalendarDatesObservable(binding.calendarView)
            .bindTo(pm.cancelAction)

        // The toolbar's navigation button closes the activity without setting a result.
        binding.toolbar
            .navigationClicks()
            .bindTo { finish() }

        binding.select
            .clicks()
            .bindTo(pm.nextAction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Back also finishes the activity and leaves the result unset.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        binding.appBarLayout.applyInsetsPadding(LoadFailureListener(26, this))
        binding.select.applyInsetsPadding(WindowInsetsApplier4(11))

        // If the repository holds no range yet, onCreate stops here and the calendar is never
        // initialised.
        val currentSelection = appContainer().repositories.filterRepository().dateRange.valueOrNull() ?: return

        val calendarView = binding.calendarView

        // Month headers show the full month name and a four-digit year in the device locale.
        val dateFormatter = SimpleDateFormat(
            "MMMM, yyyy",
            Locale.getDefault()
        )

        // Setting the RecyclerView item animator to null turns off item change animations in the
        // calendar.
        calendarView.itemAnimator = null

        calendarView.decorators = listOf(
            CalendarCellDescriber()
        )

        // The stored minDate and maxDate bound the calendar, and RANGE mode lets the user select a
        // start date and an end date.
        val initializer = calendarView
            .init(
                currentSelection.minDate,
                currentSelection.maxDate,
                TimeZone.getDefault(),
                Locale.getDefault(),
                dateFormatter
            )
            .inMode(CalendarPickerView.SelectionMode.RANGE)

        // Only the single stored selectedDate is preselected, not a whole range.
        initializer.withSelectedDates(listOf(currentSelection.selectedDate))
    }

    override fun onDestroy() {
        // Closing the scope ends the lifetime of any instances Koin scoped to this activity.
        scope.close()
        super.onDestroy()
    }

}
