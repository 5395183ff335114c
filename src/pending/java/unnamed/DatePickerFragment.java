/*
 * Date-selection fragment that keeps a theme id, a DateSelector and CalendarConstraints across
 * recreation and builds its view from the selector. onCreate reads the three values from saved
 * state, or from the arguments on first creation. It uses the same keys that onSaveInstanceState
 * writes, so the key strings must match in both places. Each selection change sent to its listener
 * is forwarded to every entry in the inherited listeners collection.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

import java.util.Iterator;

public final class DatePickerFragment<S> extends SelectionFragment<S> {
    public CalendarConstraints calendarConstraints;
    public DateSelector<S> dateSelector;
    public int themeResId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments must be set before first creation, because a null bundle here makes the reads
        // below throw.
        if (bundle == null) {
            bundle = this.arguments;
        }
        this.themeResId = bundle.getInt("THEME_RES_ID_KEY");
        this.dateSelector = (DateSelector) bundle.getParcelable("DATE_SELECTOR_KEY");
        this.calendarConstraints = (CalendarConstraints) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.cloneInContext(new ContextThemeWrapper(requireContext(), this.themeResId));
        DateSelector<S> dateSelector = this.dateSelector;
        SelectionListener<S> listener = new SelectionListener<S>() {
            @Override
            public final void onSelectionChanged(S selection) {
                // The collection is walked at each change, so listeners added after the view is
                // built are notified too.
                Iterator it = DatePickerFragment.this.listeners.iterator();
                while (it.hasNext()) {
                    ((SelectionListener) it.next()).onSelectionChanged(selection);
                }
            }
        };
        return dateSelector.p0(listener);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }
}
