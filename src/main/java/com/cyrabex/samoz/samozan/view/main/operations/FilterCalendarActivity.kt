/*
 * Lets the user pick a date filter (today, the last month, the last year, or a custom range on a
 * range calendar) and returns it to the caller as a DateRange extra. The chosen mode and bounds
 * live in the shared CalendarPickedDate object: each select method writes filterType, firstDate
 * and secondDate, and onStart reads them to restore the previous mode when the screen is shown
 * again. Tapping the select button runs processClick, which turns the current filterType into a
 * LocalDate range, sets RESULT_OK and finishes. The chip views are bound in onCreate and calendar
 * in onStart, so every select method, which touches both, can run only after onStart has bound
 * calendar.
 */
package com.cyrabex.samoz.samozan.view.main.operations

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRange
import com.cyrabex.samoz.samozan.utils.main.CalendarPickedDate
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.savvi.rangedatepicker.CalendarPickerView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Screen for choosing the period that operations are filtered by; its result goes back through
 * setResult under the key "EXTRA_PICKED_DATE_RANGE".
 */
class FilterCalendarActivity : BaseActivity() {
    /**
     * Each filter chip is a container paired with its label; the active chip gets the orange
     * stroke and text colour, and the other three get gray.
     */
    private lateinit var dayFilter: RelativeLayout
    private lateinit var dayFilterText: TextView
    private lateinit var monthFilter: RelativeLayout
    private lateinit var monthFilterText: TextView
    private lateinit var yearFilter: RelativeLayout
    private lateinit var yearFilterText: TextView
    private lateinit var calendarFilter: RelativeLayout
    private lateinit var calendarFilterText: TextView
    /**
     * Confirm button; its taps go to processClick.
     */
    private lateinit var select: TextView
    /**
     * Label showing the current choice, rewritten by the select methods and by updateSelected.
     */
    private lateinit var selected: TextView
    /**
     * Bound in onStart, not onCreate, so it must not be touched before the first onStart.
     */
    private lateinit var calendar: CalendarPickerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_calendar)
        val btnBack = findViewById<ImageView>(R.id.btn_back)
        // Clears only the stored dates and keeps filterType, so the next opening still restores
        // the last mode; a DAY, MONTH or YEAR mode recomputes its dates from today anyway.
        btnBack.setOnClickListener {
            CalendarPickedDate.firstDate = null
            CalendarPickedDate.secondDate = null
            onBackPressed()
        }
        val title = findViewById<TextView>(R.id.toolbar_title)
        val typeface1 = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        title.typeface = typeface1
        selected = findViewById(R.id.selected)
        select = findViewById(R.id.select)
        val typeface2 = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")
        select.typeface = typeface2
        select.setOnClickListener {
            processClick()
        }

        dayFilter = findViewById(R.id.day_filter)
        dayFilterText = findViewById(R.id.day_filter_text)
        dayFilter.setOnClickListener {
            selectDay()
        }

        monthFilter = findViewById(R.id.month_filter)
        monthFilterText = findViewById(R.id.month_filter_text)
        monthFilter.setOnClickListener {
            selectMonth()
        }

        yearFilter = findViewById(R.id.year_filter)
        yearFilterText = findViewById(R.id.year_filter_text)
        yearFilter.setOnClickListener {
            selectYear()
        }

        calendarFilter = findViewById(R.id.calendar_filter)
        calendarFilterText = findViewById(R.id.calendar_filter_text)
        calendarFilter.setOnClickListener {
            selectCalendar()
        }
    }

    /**
     * Gives the darkBlue colour resource on API 21 and above and plain black below that.
     */
    private fun statusBarColor(): Int{
        return if (Build.VERSION.SDK_INT >= 21) {
            ContextCompat.getColor(this, R.color.darkBlue)
        }
        else {
            Color.BLACK
        }
    }



    /**
     * Rebuilds the picker on every start, so a return from the background resets its selection
     * before the stored filter is reapplied below.
     */
    override fun onStart() {

        super.onStart()
        // The picker spans from ten years before today to ten years after it.
        val nextYear = Calendar.getInstance()
        nextYear.add(Calendar.YEAR, 10)
        val lastYear = Calendar.getInstance()
        lastYear.add(Calendar.YEAR, -10)
        calendar = findViewById(R.id.calendar_view)
        val arrayList = ArrayList<Int>()
        arrayList.add(1)

        // These dates are only highlighted, not selected; a ParseException is just logged, and the
        // list keeps whatever dates parsed before the failure.
        val specialDates = ArrayList<Date>()
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        try {
            val date1 = sdf.parse("22-2-2018")
            val date2 = sdf.parse("26-2-2018")

            specialDates.add(date1)
            specialDates.add(date2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Today is preselected when init runs, so the picker holds one date before the user
        // touches it.
        val selectedDate = Date()

        calendar.init(lastYear.time, nextYear.time, SimpleDateFormat("MMMM, yyyy", Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDate(selectedDate)
                .withHighlightedDates(specialDates)
        // Every tap that selects a date refreshes the label; unselecting needs no handling here.
        calendar.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {

            override fun onDateSelected(date: Date) {
                updateSelected()
            }

            override fun onDateUnselected(date: Date) {

            }
        })
        // Restores the last mode; DAY, MONTH and YEAR recompute their bounds from today, CALENDAR
        // reselects the stored dates, and null (nothing chosen yet) falls back to DAY.
        when (CalendarPickedDate.filterType) {
            CalendarPickedDate.FilterType.DAY -> {
                selectDay()
            }
            CalendarPickedDate.FilterType.MONTH -> {
                selectMonth()
            }
            CalendarPickedDate.FilterType.YEAR -> {
                selectYear()
            }
            CalendarPickedDate.FilterType.CALENDAR -> {
                selectCalendarWithDates()
            }
            null -> {
                selectDay()
            }
        }
    }

    /**
     * In RANGE mode selectedDates lists each day of the range in order, so the first and last
     * entries are its ends; picking the 3rd and then the 7th gives five entries and the label
     * shows the 3rd to the 7th.
     */
    private fun updateSelected() {
        if (calendar.getSelectedDates().size < 1) {
            selected.text = ""
            return
        }
        val date1 = DateHelper.formatToddMMMyy(calendar.selectedDates[0])
        if (calendar.selectedDates.size == 1) {
            selected.text = "Выбрано: $date1"
        } else {
            val date2 = DateHelper.formatToddMMMyy(calendar.selectedDates[calendar.selectedDates.size - 1])
            selected.text = "Выбрано: $date1" + " - " + date2
        }
    }

    /**
     * Builds the result from LocalDate.now() for the preset modes rather than from the stored Date
     * fields; only the calendar mode reads the picker.
     */
    private fun processClick() {
        val intent = Intent()
        when (CalendarPickedDate.filterType) {
            CalendarPickedDate.FilterType.DAY -> {

                intent.putExtra(
                        "EXTRA_PICKED_DATE_RANGE",
                        DateRange(LocalDate.now(), LocalDate.now())
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            CalendarPickedDate.FilterType.MONTH -> {

                // LocalDate.minusMonths clamps to a valid day, so on 31 March the range starts on
                // the last day of February.
                intent.putExtra(
                        "EXTRA_PICKED_DATE_RANGE",
                        DateRange(LocalDate.now().minusMonths(1), LocalDate.now())
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            CalendarPickedDate.FilterType.YEAR -> {

                // On 29 February minusYears(1) gives 28 February of the year before.
                intent.putExtra(
                        "EXTRA_PICKED_DATE_RANGE",
                        DateRange(LocalDate.now().minusYears(1), LocalDate.now())
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {
                // With nothing picked, the shared state is cleared and the activity finishes
                // without calling setResult, so the caller gets RESULT_CANCELED.
                if (calendar.getSelectedDates().size < 1) {
                    CalendarPickedDate.filterType = null
                    CalendarPickedDate.firstDate = null
                    CalendarPickedDate.secondDate = null
                    finish()
                    return
                }
                // Stored so that selectCalendarWithDates can restore the selection on the next
                // opening.
                CalendarPickedDate.firstDate = calendar.getSelectedDates().get(0)
                if (calendar.getSelectedDates().size == 1) {
                    // A single pick is sent as a one-day range whose start and end are both that
                    // date in the system zone.
                    CalendarPickedDate.secondDate = null

                    intent.putExtra(
                            "EXTRA_PICKED_DATE_RANGE",
                            DateRange(
                                    Instant.ofEpochMilli(calendar.selectedDates[0].time).atZone(ZoneId.systemDefault()).toLocalDate(),
                                    Instant.ofEpochMilli(calendar.selectedDates[0].time).atZone(ZoneId.systemDefault()).toLocalDate()
                            )
                    )

                } else {
                    // Second date is the start of the day after the last picked date
                    val c = Calendar.getInstance()
                    c.timeInMillis = calendar.getSelectedDates().get(calendar.getSelectedDates().size - 1).time
                    c.add(Calendar.DATE, 1)
                    c.set(Calendar.HOUR_OF_DAY, 0)
                    c.set(Calendar.MINUTE, 0)
                    c.set(Calendar.SECOND, 0)
                    c.set(Calendar.MILLISECOND, 0)

                    // selectCalendarWithDates subtracts this extra day again to get back the last
                    // picked date.
                    CalendarPickedDate.secondDate = c.time


                    // Unlike the stored secondDate, the returned end is the last picked day
                    // itself, not the day after it.
                    intent.putExtra(
                            "EXTRA_PICKED_DATE_RANGE",
                            DateRange(
                                    Instant.ofEpochMilli(calendar.selectedDates[0].time).atZone(ZoneId.systemDefault()).toLocalDate(),
                                    Instant.ofEpochMilli(calendar.selectedDates[calendar.selectedDates.size - 1].time).atZone(ZoneId.systemDefault()).toLocalDate()
                            )
                    )

                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * INVISIBLE keeps the picker's layout space, so the chips and labels do not shift when modes
     * switch.
     */
    private fun changeCalendarVisibility(isVisible: Boolean){
        calendar.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        calendar.isClickable = isVisible
    }

    /**
     * Day mode has no upper bound: secondDate is cleared and firstDate is local midnight of today.
     */
    private fun selectDay() {

        CalendarPickedDate.filterType = CalendarPickedDate.FilterType.DAY
        CalendarPickedDate.secondDate = null
        val date = Date()
        // Formatting and re-parsing in the default zone truncates to local midnight of today's
        // local date.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        dateFormat.timeZone = TimeZone.getDefault()
        val formattedDate = dateFormat.format(date)
        CalendarPickedDate.firstDate = dateFormat.parse(formattedDate)
        // Preset modes hide the picker, so any earlier picker selection is ignored until the
        // calendar chip is tapped again.
        changeCalendarVisibility(false)
        // Each select method sets all four chips, so the previous highlight never has to be
        // tracked.
        dayFilter.setBackgroundResource(R.drawable.rounded_rect_orange_stroke_14dp)
        dayFilterText.setTextColor(resources.getColor(R.color.orangeMain))
        monthFilter.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_14dp)
        monthFilterText.setTextColor(resources.getColor(R.color.darkGray))
        yearFilter.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_14dp)
        yearFilterText.setTextColor(resources.getColor(R.color.darkGray))
        calendarFilter.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_14dp)
        calendarFilterText.setTextColor(resources.getColor(R.color.darkGray))
        // firstDate was just set, so the non-null assertion holds here.
        selected.text = "Выбрано: ${DateHelper.formatToddMMMyy(CalendarPickedDate.firstDate!!)}"

    }

    /**
     * Stores the last month as local midnight one month ago through the last millisecond of today;
     * on 15 May that is 15 April 00:00 to 15 May 23:59:59.999.
     */
    private fun selectMonth() {
        CalendarPickedDate.filterType = CalendarPickedDate.FilterType.MONTH
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        dateFormat.timeZone = TimeZone.getDefault()
        val formattedDate = dateFormat.format(date)
        val currentDate = dateFormat.parse(formattedDate)
        // End of the current day
        val c = Calendar.getInstance()
        // Starts from local midnight, so one day minus 1 ms gives 23:59:59.999 of that date.
        c.time = currentDate
        c.add(Calendar.DATE, 1)
        c.add(Calendar.MILLISECOND, -1)
        CalendarPickedDate.secondDate = c.time
        changeCalendarVisibility(false)
        val calendarCopy = Calendar.getInstance()
        calendarCopy.time = currentDate
        // Calendar.add clamps the day as well, so from 31 March firstDate becomes the last day of
        // February.
        calendarCopy.add(Calendar.MONTH, -1)
        CalendarPickedDate.firstDate = calendarCopy.time
        changeCalendarVisibility(false)
        dayFilter.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_14dp)
        dayFilterText.setTextColor(resources.getColor(R.color.darkGray))
        monthFilter.setBackgroundResource(R.drawable.rounded_rect_orange_stroke_14dp)
        monthFilterText.setTextColor(resources.getColor(R.color.orangeMain))
        yearFilter.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_14dp)
        yearFilterText.setTextColor(resources.getColor(R.color.darkGray))
        calendarFilter.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_14dp)
        calendarFilterText.setTextColor(resources.getColor(R.color.darkGray))
        // Both bounds were set above, so the assertions hold.
        selected.text =
                "Выбрано: ${DateHelper.formatToddMMMyy(CalendarPickedDate.firstDate!!)} - ${DateHelper.formatToddMMMyy(CalendarPickedDate.secondDate!!)}"
    }

    /**
     * Same as selectMonth but one year back: on 15 May the bounds are midnight of 15 May of the
     * year before and the last millisecond of today.
     */
    private fun selectYear() {
        CalendarPickedDate.filterType = CalendarPickedDate.FilterType.YEAR
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        dateFormat.timeZone = TimeZone.getDefault()
        val formattedDate = dateFormat.format(date)
        val currentDate = dateFormat.parse(formattedDate)
        // End of the current day
        val c = Calendar.getInstance()
        c.time = currentDate
        c.add(Calendar.DATE, 1)
        c.add(Calendar.MILLISECOND, -1)
        CalendarPickedDate.secondDate = c.time
        val calendarCopy = Calendar.getInstance()
        calendarCopy.time = currentDate
        // From 29 February this lands on 28 February, because Calendar clamps to the shorter
        // month.
        calendarCopy.add(Calendar.YEAR, -1)
        CalendarPickedDate.firstDate = calendarCopy.time
        changeCalendarVisibility(false)
        dayFilter.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_14dp)
        dayFilterText.setTextColor(resources.getColor(R.color.darkGray))
        monthFilter.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_14dp)
        monthFilterText.setTextColor(resources.getColor(R.color.darkGray))
        yearFilter.setBackgroundResource(R.drawable.rounded_rect_orange_stroke_14dp)
        yearFilterText.setTextColor(resources.getColor(R.color.orangeMain))
        calendarFilter.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_14dp)
        calendarFilterText.setTextColor(resources.getColor(R.color.darkGray))
        // Both bounds were set above, so the assertions hold.
        selected.text =
                "Выбрано: ${DateHelper.formatToddMMMyy(CalendarPickedDate.firstDate!!)} - ${DateHelper.formatToddMMMyy(CalendarPickedDate.secondDate!!)}"
    }

    /**
     * A chip tap passes the default true and discards stored dates; the restore path in onStart
     * passes false so selectCalendarWithDates can reapply them.
     */
    private fun selectCalendar(resetDate: Boolean = true) {
        CalendarPickedDate.filterType = CalendarPickedDate.FilterType.CALENDAR
        if(resetDate){
            CalendarPickedDate.firstDate = null
            CalendarPickedDate.secondDate = null
        }

        changeCalendarVisibility(true)
        dayFilter.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_14dp)
        dayFilterText.setTextColor(resources.getColor(R.color.darkGray))
        monthFilter.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_14dp)
        monthFilterText.setTextColor(resources.getColor(R.color.darkGray))
        yearFilter.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_14dp)
        yearFilterText.setTextColor(resources.getColor(R.color.darkGray))
        calendarFilter.setBackgroundResource(R.drawable.rounded_rect_orange_stroke_14dp)
        calendarFilterText.setTextColor(resources.getColor(R.color.orangeMain))
        // The label stays empty until the next selection event, even though the picker may still
        // hold the preselected date from init.
        selected.text =""
    }

    private fun selectCalendarWithDates(){
        selectCalendar(false)
        // With no stored firstDate the picker keeps only the date preselected by init.
        if(CalendarPickedDate.firstDate != null){
            // Selecting firstDate first starts a new range at that date before the range is
            // extended.
            calendar.selectDate(CalendarPickedDate.firstDate!!)
            if(CalendarPickedDate.secondDate != null){
                // The second selectDate call in RANGE mode extends the selection from firstDate to
                // the day before the stored secondDate, which is the last picked date.
                val lastDay = Calendar.getInstance()
                lastDay.time = CalendarPickedDate.secondDate!!
                lastDay.add(Calendar.DATE, -1)
                calendar.selectDate(lastDay.time)
            }
        }
    }
}
