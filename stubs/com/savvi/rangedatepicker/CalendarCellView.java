// Stands in for the date-range calendar library's day cell (the library is not served).
package com.savvi.rangedatepicker;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class CalendarCellView extends AppCompatTextView {
    public CalendarCellView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }
}
