/*
 * Implements one function object whose behaviour is chosen by the integer type given at
 * construction, with every branch working on a shared DateFilterScreenModel. Type 0 turns the
 * model's DateRange into a pair of formatted strings, and type 1 turns such a pair into a label,
 * so their outputs chain. Types 2 and 3 are the filter test and the mapping step that the default
 * branch wires into a throttled click stream. Type 4 builds a separate filtered and mapped stream
 * whose doOnNext uses the model's dateRange.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.gnivts.selfemployed.R;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.time.LocalDate;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateRangeFunction implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 falls into the default
     * stream-building branch.
     */
    public final int type;
    public final DateFilterScreenModel model;

    public DateRangeFunction(DateFilterScreenModel model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        final DateFilterScreenModel dateFilterScreenModel = this.model;
        Object string2 = null;
        boolean z = true;
        switch (this.type) {
            case 0:
                DateRange dateRange = (DateRange) obj;
                Intrinsics.checkNotNullParameter(dateRange, "it");
                LocalDate localDate = dateRange.from;
                // A missing start or end becomes null instead of failing, so whatever consumes
                // this pair, such as case 1, has to accept null halves.
                String format = localDate != null ? localDate.format(dateFilterScreenModel.dateFormatter) : null;
                LocalDate localDate2 = dateRange.to;
                return new Pair((Object) format, localDate2 != null ? localDate2.format(dateFilterScreenModel.dateFormatter) : null);
            case 1:
                ResourceProvider2 resourceProvider2 = dateFilterScreenModel.resourceProvider2;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                String str = (String) pair.getFirst();
                String str2 = (String) pair.getSecond();
                // With equal strings, for example "A" and "A", a single-date label is built from
                // the start alone rather than a range from "A" to "A".
                if (str != null && str.equals(str2)) {
                    string2 = resourceProvider2.getString(R.string.date_picker_chosen, str);
                    return string2;
                }
                // Both ends present and different, for example "A" and "B", gives the range label
                // filled with both values.
                if (str != null && str2 != null) {
                    return resourceProvider2.getString(R.string.date_picker_range_chosen, str, str2);
                }
                // Reached with a start but no end, for example "A" and null, which is labelled
                // like a single chosen date.
                if (str != null) {
                    string2 = resourceProvider2.getString(R.string.date_picker_chosen, str);
                    return string2;
                }
                // Both null, or an end with no start, yields an empty label.
                return "";
            case 2:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // enabled only when a range with a start date is selected
                if (dateFilterScreenModel.dateRange.getValueOrNull() != null) {
                    DateRange currentRange = dateFilterScreenModel.dateRange.getValueOrNull();
                    if ((currentRange != null ? currentRange.from : null) == null) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            case 3:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // In the default branch this runs only after the case 2 test has passed, so a
                // range with a start date is present when it is read.
                return new Result2.Success<>(dateFilterScreenModel.dateRange.getValue());
            case 4:
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                DateFilterFunction dateFilterFunction = new DateFilterFunction(dateFilterScreenModel, 0);
                LambdaBridge predicate = new LambdaBridge(17, dateFilterFunction);
                ObservableFilter filtered = new ObservableFilter<>(observable, predicate);
                ThrottleDuration throttleDuration = new ThrottleDuration(15);
                LambdaBridge mapper = new LambdaBridge(18, throttleDuration);
                return new ObservableMap<>(filtered, mapper).doOnNext(PresentationModel.D(dateFilterScreenModel.dateRange));
            default:
                Observable source = (Observable) obj;
                Intrinsics.checkNotNullParameter(source, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // throttleFirst passes the first click and drops further ones that arrive within
                // 300 ms.
                Observable throttled = source.throttleFirst(300L, timeUnit);
                DateRangeFunction canShowPicker = new DateRangeFunction(dateFilterScreenModel, 2);
                LambdaWrapper filterWrapper = new LambdaWrapper(2, canShowPicker);
                ObservableFilter filteredClicks = new ObservableFilter<>(throttled, filterWrapper);
                DateRangeFunction currentValue = new DateRangeFunction(dateFilterScreenModel, 3);
                LambdaWrapper mapWrapper = new LambdaWrapper(3, currentValue);
                // Each click that passes both the throttle and the case 2 test emits the current
                // range wrapped as a success result, which is then passed to doOnNext together
                // with the model's rangeHolder.
                return new ObservableMap<>(filteredClicks, mapWrapper).doOnNext(PresentationModel.C(dateFilterScreenModel.rangeHolder));
        }
    }
}
