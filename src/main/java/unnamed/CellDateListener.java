/*
 * Callback that receives the calendar cell view and the date picked in it.
 */
package unnamed;

import com.savvi.rangedatepicker.CalendarCellView;

import java.util.Date;

public interface CellDateListener {
    void onDateSelected(CalendarCellView view, Date date);
}
