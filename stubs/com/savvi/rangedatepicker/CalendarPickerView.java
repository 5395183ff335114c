// Stands in for the date-range calendar library (the library is not served): a scrolling list
// of months whose days are picked one at a time (SINGLE) or as a start and an end day (RANGE).
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class CalendarPickerView extends RecyclerView {

    public enum SelectionMode {
        SINGLE, RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    private static final int SELECTED_COLOR = 0xFF1E5BC6;
    private static final int RANGE_COLOR = 0xFFC5D7F5;
    private static final int DISABLED_TEXT_COLOR = 0xFF9E9E9E;

    private final List<Calendar> months = new ArrayList<>();
    private final List<Date> selectedDates = new ArrayList<>();
    private final Set<Date> highlightedDates = new HashSet<>();
    private final MonthAdapter adapter = new MonthAdapter();
    private Date minDate;
    private Date maxDate;
    private TimeZone timeZone = TimeZone.getDefault();
    private Locale locale = Locale.getDefault();
    private SimpleDateFormat monthNameFormat;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private OnDateSelectedListener dateListener;
    private List<? extends CalendarCellDecorator> decorators = Collections.emptyList();

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public FluentInitializer init(Date minDate, Date maxDate, SimpleDateFormat monthNameFormat) {
        return init(minDate, maxDate, TimeZone.getDefault(), Locale.getDefault(), monthNameFormat);
    }

    /** Both bounds are read by their day: days from minDate's up to, not including, maxDate's can be picked. */
    public FluentInitializer init(Date minDate, Date maxDate, TimeZone timeZone, Locale locale,
                                  SimpleDateFormat monthNameFormat) {
        // A null minDate or maxDate fails here with a NullPointerException, whereas the library
        // checks both for null first and throws IllegalArgumentException.
        if (!minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate: " + minDate + ", " + maxDate);
        }
        this.timeZone = timeZone;
        this.locale = locale;
        this.monthNameFormat = monthNameFormat;
        monthNameFormat.setTimeZone(timeZone);
        this.minDate = startOfDay(minDate);
        this.maxDate = startOfDay(maxDate);
        selectionMode = SelectionMode.SINGLE;
        selectedDates.clear();
        highlightedDates.clear();
        months.clear();
        Calendar month = calendarOf(this.minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.getTime().before(this.maxDate)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    public final class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            adapter.notifyDataSetChanged();
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            return withSelectedDates(Collections.singletonList(date));
        }

        /** In RANGE mode two or more dates select the days from the first to the last of them. */
        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            // Dates outside minDate to maxDate are skipped without notice in this stub, whereas
            // the library throws IllegalArgumentException for them.
            selectedDates.clear();
            for (Date date : dates) {
                if (date != null && isSelectable(startOfDay(date))) {
                    select(startOfDay(date), null);
                }
            }
            if (!selectedDates.isEmpty()) {
                scrollToPosition(monthIndexOf(selectedDates.get(0)));
            }
            adapter.notifyDataSetChanged();
            return this;
        }

        public FluentInitializer withHighlightedDates(Collection<Date> dates) {
            for (Date date : dates) {
                highlightedDates.add(startOfDay(date));
            }
            adapter.notifyDataSetChanged();
            return this;
        }
    }

    /** Selects the day as a tap would (in RANGE mode a later second day extends the range), without telling the listener. */
    public boolean selectDate(Date date) {
        Date day = startOfDay(date);
        // Returns false for a day out of range, where the library's selectDate throws
        // IllegalArgumentException instead.
        if (!isSelectable(day)) {
            return false;
        }
        select(day, null);
        scrollToPosition(monthIndexOf(day));
        adapter.notifyDataSetChanged();
        return true;
    }

    public List<Date> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    public List<? extends CalendarCellDecorator> getDecorators() {
        return decorators;
    }

    public void setDecorators(List<? extends CalendarCellDecorator> decorators) {
        this.decorators = decorators;
        adapter.notifyDataSetChanged();
    }

    private void onCellClicked(Date day) {
        // An out-of-range tap is dropped silently in this stub; the library hands it to its
        // invalid-date listener, which by default shows a toast.
        if (!isSelectable(day)) {
            return;
        }
        select(day, dateListener);
        adapter.notifyDataSetChanged();
        if (dateListener != null) {
            dateListener.onDateSelected(day);
        }
    }

    private void select(Date day, OnDateSelectedListener listener) {
        if (selectionMode == SelectionMode.RANGE && selectedDates.size() == 1 && day.after(selectedDates.get(0))) {
            Calendar next = calendarOf(selectedDates.get(0));
            next.add(Calendar.DAY_OF_MONTH, 1);
            while (!next.getTime().after(day)) {
                selectedDates.add(next.getTime());
                next.add(Calendar.DAY_OF_MONTH, 1);
            }
            return;
        }
        List<Date> unselected = new ArrayList<>(selectedDates);
        unselected.remove(day);
        selectedDates.clear();
        selectedDates.add(day);
        if (listener != null) {
            for (Date date : unselected) {
                listener.onDateUnselected(date);
            }
        }
    }

    private boolean isSelectable(Date day) {
        return minDate != null && !day.before(minDate) && day.before(maxDate);
    }

    private int monthIndexOf(Date day) {
        Calendar calendar = calendarOf(day);
        for (int i = 0; i < months.size(); i++) {
            Calendar month = months.get(i);
            if (month.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                    && month.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                return i;
            }
        }
        return 0;
    }

    private Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance(timeZone, locale);
        calendar.setTime(date);
        return calendar;
    }

    private Date startOfDay(Date date) {
        Calendar calendar = calendarOf(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private final class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {
        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MonthHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            holder.bind(months.get(position));
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    private final class MonthHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView[] weekdays = new TextView[7];
        private final CalendarCellView[] cells = new CalendarCellView[6 * 7];

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout month = (LinearLayout) itemView;
            month.setOrientation(LinearLayout.VERTICAL);
            month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            month.addView(title);
            month.addView(newRow(context, weekdays, 0, false));
            for (int row = 0; row < 6; row++) {
                month.addView(newRow(context, cells, row * 7, true));
            }
        }

        private LinearLayout newRow(Context context, TextView[] views, int from, boolean dayCells) {
            LinearLayout row = new LinearLayout(context);
            for (int i = from; i < from + 7; i++) {
                TextView view = dayCells ? new CalendarCellView(context) : new TextView(context);
                view.setGravity(Gravity.CENTER);
                row.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                views[i] = view;
            }
            return row;
        }

        void bind(Calendar month) {
            title.setText(monthNameFormat != null ? monthNameFormat.format(month.getTime()) : "");
            String[] names = new DateFormatSymbols(locale).getShortWeekdays();
            int firstDayOfWeek = month.getFirstDayOfWeek();
            for (int i = 0; i < 7; i++) {
                weekdays[i].setText(names[(firstDayOfWeek - 1 + i) % 7 + 1]);
            }
            Calendar day = (Calendar) month.clone();
            int leading = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
            day.add(Calendar.DAY_OF_MONTH, -leading);
            for (CalendarCellView cell : cells) {
                bindCell(cell, startOfDay(day.getTime()), day.get(Calendar.MONTH) == month.get(Calendar.MONTH));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        private void bindCell(CalendarCellView cell, final Date date, boolean inMonth) {
            cell.setOnClickListener(null);
            cell.setBackgroundColor(Color.TRANSPARENT);
            if (!inMonth) {
                cell.setText("");
                cell.setVisibility(View.INVISIBLE);
                return;
            }
            cell.setVisibility(View.VISIBLE);
            cell.setText(String.valueOf(calendarOf(date).get(Calendar.DAY_OF_MONTH)));
            cell.setTypeface(highlightedDates.contains(date) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            boolean selectable = isSelectable(date);
            int index = selectedDates.indexOf(date);
            boolean end = index == 0 || index == selectedDates.size() - 1;
            cell.setSelected(index >= 0);
            cell.setEnabled(selectable);
            if (index >= 0) {
                cell.setBackgroundColor(end ? SELECTED_COLOR : RANGE_COLOR);
                cell.setTextColor(end ? Color.WHITE : Color.BLACK);
            } else {
                cell.setTextColor(selectable ? Color.BLACK : DISABLED_TEXT_COLOR);
            }
            if (selectable) {
                cell.setOnClickListener(v -> onCellClicked(date));
            }
            for (CalendarCellDecorator decorator : decorators) {
                decorator.onDateSelected(cell, date);
            }
        }
    }
}
