/*
 * When onDateSelected is called for a cell, sets the cell's content description to the date as
 * formatted by formatDotted, so accessibility services read out the date.
 */
package unnamed;

import com.savvi.rangedatepicker.CalendarCellView;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarCellDescriber implements com.savvi.rangedatepicker.CalendarCellDecorator {
    public CalendarCellDescriber() {
    }

    @Override
    public final void onDateSelected(CalendarCellView cell, Date date) {
        // A null date is rejected here, before formatting.
        Intrinsics.checkNotNullParameter(date, "date");
        cell.setContentDescription(DateUtilsKt.formatDotted(date));
    }
}
