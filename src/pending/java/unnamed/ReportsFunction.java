/*
 * Covers several reports-screen callbacks, with type choosing the branch and each branch using the
 * shared ReportsPM. The branches open a report through the router, log one of two analytics
 * events, or return a year range.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.ReportsPM;

import java.util.Calendar;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportsFunction implements Function1 {
    public final int type;

    public final ReportsPM pm;

    public ReportsFunction(ReportsPM reportsPM, int i2) {
        this.type = i2;
        this.pm = reportsPM;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.type;
        ReportsPM reportsPM = this.pm;
        switch (i2) {
            case 0:
                ReportsRequest report = (ReportsRequest) obj;
                // The incoming request is not passed to the router.
                reportsPM.router.openReport();
                return Unit.INSTANCE;
            case 1:
                Unit unit = (Unit) obj;
                reportsPM.analytics.logEvent(ScreenEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                Unit unit2 = (Unit) obj;
                reportsPM.analytics.logEvent(ReportEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Calendar.get(1) reads Calendar.YEAR, so the upper bound follows the device clock
                // and default time zone.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                reportsPM.getClass();
                // Range of selectable report years: 2019 to the current year
                return new Pair(2019, Integer.valueOf(Calendar.getInstance().get(1)));
        }
    }
}
