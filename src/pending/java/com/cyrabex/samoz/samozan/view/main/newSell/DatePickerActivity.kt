/*
 * Screen for picking one day on a CalendarPickerView and handing it back both through the shared
 * CalendarPickedDate holder and as an activity result. onCreate clears the shared date, reads an
 * optional range from the launching intent, sets fonts and listeners, then shows the calendar with
 * today preselected. Selecting a day updates the caption. Tapping select runs processClick, which
 * finishes at once for day, month or year filters. For other filters it first checks that a date
 * is chosen, then returns it.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.utils.main.CalendarPickedDate
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.savvi.rangedatepicker.CalendarPickerView
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatePickerActivity : BaseActivity() {
    /**
     * Each getter calls findViewById on every access, so views are looked up again each time
     * rather than cached. They work only after setContentView in onCreate.
     */
    private val btn_back: Button get() = findViewById(R.id.btn_back)
    private val calendar_view: CalendarPickerView get() = findViewById(R.id.calendar_view)
    private val select: TextView get() = findViewById(R.id.select)
    private val selected: TextView get() = findViewById(R.id.selected)
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)


    private var isWithInterval = false

    /**
     * The default calendar range spans ten years before and after the moment the activity is
     * created. It is replaced by the caller's range when the activity is launched through
     * intent().
     */
    private var pastBorder = Calendar.getInstance().apply { add(Calendar.YEAR, -10) }
    private var futureBorder = Calendar.getInstance().apply { add(Calendar.YEAR, 10) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_date_picker)
        // Cleared first, so leaving by back or through a day, month or year filter leaves no
        // earlier pick behind.
        CalendarPickedDate.setSellSelectionDate(null)
        setSupportActionBar(toolbar)

        isWithInterval = intent.getBooleanExtra(ARG_IS_INTERVAL, false)
        if (isWithInterval) {
            // Only intent() sets the interval flag, and it also puts both calendars, so these
            // casts rely on those extras whenever the flag is true.
            pastBorder = intent.getSerializableExtra(ARG_FIRST_DATE) as Calendar
            futureBorder = intent.getSerializableExtra(ARG_LAST_DATE) as Calendar
        }


        btn_back.setOnClickListener { onBackPressed() }
        // The toolbar title id belongs to another module's resources
        findViewById<TextView>(com.gnivts.selfemployed.R.id.toolbar_title).typeface =
                Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        select.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")

        select.setOnClickListener { processClick() }

        ArrayList<Int>().add(1)
        val dates = ArrayList<Date>()
        try {
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val date1 = sdf.parse("22-2-2018")
            val date2 = sdf.parse("26-2-2018")
            dates.add(date1)
            dates.add(date2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // In single mode selectedDates holds at most one date, which is why the code below reads
        // index 0.
        calendar_view
            .init(pastBorder.getTime(), futureBorder.getTime(), SimpleDateFormat("MMMM, yyyy", Locale.getDefault()))
            .inMode(CalendarPickerView.SelectionMode.SINGLE)
            .withSelectedDate(Calendar.getInstance().time)
        calendar_view.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
            override fun onDateSelected(date: Date) {
                updateSelected()
            }

            override fun onDateUnselected(date: Date) {
            }
        })
    }


    private fun updateSelected() {
        // Clears the caption when nothing is selected instead of indexing an empty list.
        if (calendar_view.selectedDates.size < 1) {
            selected.text = ""
            return
        }
        val formattedDate = DateHelper.formatToddMMMyy(calendar_view.selectedDates[0])
        selected.text = resources.getString(R.string.date_picker_chosen, formattedDate)
    }

    private fun processClick() {
        when (CalendarPickedDate.getFilterType()) {
            CalendarPickedDate.FilterType.DAY, CalendarPickedDate.FilterType.MONTH, CalendarPickedDate.FilterType.YEAR -> {
                finish()
            }
            else -> {
                // With nothing chosen, the shared date is reset and an error dialog is shown, and
                // the screen stays open.
                if (calendar_view.selectedDates.size < 1) {
                    val message = resources.getString(R.string.date_picker_not_chosen)
                    CalendarPickedDate.setSellSelectionDate(null)
                    showFailWithOkButton(message)
                } else {
                    CalendarPickedDate.setSellSelectionDate(calendar_view.selectedDates[0])
                    // The date goes into the result under EXTRA_PICKED_DATE as well as into
                    // CalendarPickedDate, so callers can read it either way.
                    val result = Intent().putExtra(EXTRA_PICKED_DATE, calendar_view.selectedDates[0])
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
        }

    }

    companion object {
        const val EXTRA_PICKED_DATE = "EXTRA_PICKED_DATE"
        private const val ARG_FIRST_DATE = "ARG_FIRST_DATE"
        private const val ARG_LAST_DATE = "ARG_SECOND_DATE"
        private const val ARG_IS_INTERVAL = "ARG_IS_INTERVAL"

        /**
         * Builds the launch intent for a bounded range: begin and end become the calendar's
         * limits, and the interval flag is set.
         */
        fun intent(context: Context, begin: Calendar, end: Calendar) = Intent(context, DatePickerActivity::class.java)
            .putExtra(ARG_FIRST_DATE, begin)
            .putExtra(ARG_LAST_DATE, end)
            .putExtra(ARG_IS_INTERVAL, true)
    }
}
