/*
 * Presentation model for a date filter screen. It holds the selected range, the mode, the allowed
 * date bounds, a derived subtitle and clear flag, a command and four actions. Everything is built
 * in the constructor, so the first range runs from today to today in DAY mode, and the bounds come
 * from the clock once, when the model is created.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter.Mode;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import me.soldavio.rxpm.Action;
import me.soldavio.rxpm.ActionKt;
import me.soldavio.rxpm.Command;
import me.soldavio.rxpm.CommandKt;
import me.soldavio.rxpm.State;
import me.soldavio.rxpm.StateKt;

public final class DateFilterScreenModel extends ScreenPresentationModel {

    /**
     * Two-digit day, abbreviated month name in the default locale and two-digit year.
     */
    public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd MMM yy", Locale.getDefault());

    public final State<DateRange> dateRange;
    public final State<Mode> mode;
    public final State<DateBounds> dateBounds;
    public final State<String> subtitle;
    public final State<Boolean> clearable;
    public final ResourceProvider2 resourceProvider2;
    public final Command rangeHolder;

    public final Action applyAction;
    public final Action cancelAction;
    public final Action previousAction;
    public final Action nextAction;

    public DateFilterScreenModel(ResourceProvider2 resourceProvider2) {
        this.resourceProvider2 = resourceProvider2;
        // Start and end are the same date, so the first range covers exactly one day.
        LocalDate today = LocalDate.now();
        dateRange = StateKt.state(this, new DateRange(today, today), null);
        mode = StateKt.state(this, Mode.DAY, null);
        // Selectable dates span ten years back and forward from now
        Calendar calendar = Calendar.getInstance();
        // The current time is read before the calendar is moved, because add changes that calendar
        // in place. A fresh instance is used for the upper bound so it is measured from now and
        // not from ten years back.
        Date current = calendar.getTime();
        calendar.add(Calendar.YEAR, -10);
        Date min = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(min, "getTime(...)");
        calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 10);
        Date max = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(max, "getTime(...)");
        Intrinsics.checkNotNull(current);
        dateBounds = StateKt.state(this, new DateBounds(min, max,
                current), null);

        // Both states start as null, and each is linked to a helper object built around this
        // model.
        subtitle = StateKt.state(this, null, new ScreenArgsProvider(17, this));
        clearable = StateKt.state(this, null, new SwitchSupplier(7, this));

        rangeHolder = CommandKt.command(this, null);

        // Two handler classes, each given this model and a number, serve the four actions.
        applyAction = ActionKt.action(this, new DateActionFunction(this, 1));
        cancelAction = ActionKt.action(this, new DateRangeFunction(this, 4));
        previousAction = ActionKt.action(this, new DateActionFunction(this, 2));
        nextAction = ActionKt.action(this, new DateRangeFunction(this, 5));
    }
}
