// Stands in for the date-range calendar library's cell decorator (the library is not served):
// called for each day cell with the day it shows.
package com.savvi.rangedatepicker;

import java.util.Date;

public interface CalendarCellDecorator {
    void onDateSelected(CalendarCellView cellView, Date date);
}
