package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerActivity
import com.gnivts.selfemployed.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Opens the date picker that [from] started with [request], scrolls back to [day], taps it where the
 * calendar draws it and the picker's OK, and hands the picker's own result to [from]. Returns the picker's title.
 */
fun pickDay(from: Activity, request: Intent, day: Date): String {
    val picker = Robolectric.buildActivity(DatePickerActivity::class.java, request).setup().get()
    val calendar = picker.findViewById<RecyclerView>(R.id.calendar_view)
    // Each day's cell is described by its date.
    val label = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(day)
    fun cell(view: View): View? = if (view.isShown && view.contentDescription == label) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { cell(group.getChildAt(it)) } }
    repeat(30) {
        if (cell(calendar) == null) {
            calendar.scrollBy(0, -calendar.height / 2)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
    cell(calendar)?.performClick()
    picker.findViewById<View>(R.id.select).performClick()
    StandIn.waitFor { picker.isFinishing }
    shadowOf(from).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    return picker.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title.toString()
}
