/*
 * Models a list filter that callers tell apart by view type. Filtered returns 1 and holds a
 * required status with a dateRange that is not checked and may be null. Unfiltered returns 0 and
 * carries no data.
 */
package unnamed;

import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import kotlin.jvm.internal.Intrinsics;

public abstract class FilterState2 {

    public abstract int getViewType();

    public static final class Filtered extends FilterState2 {

        public final int viewType;
        public final DateRange dateRange;
        public final InvoiceStatusFilter status;

        public Filtered(InvoiceStatusFilter status, DateRange dateRange) {
            super();
            Intrinsics.checkNotNullParameter(status, "status");
            // Fixed at 1 so that callers branching on getViewType can tell it from Unfiltered's 0.
            this.viewType = 1;
            this.dateRange = dateRange;
            this.status = status;
        }

        @Override
        public final int getViewType() {
            return this.viewType;
        }
    }

    public static final class Unfiltered extends FilterState2 {

        @Override
        public final int getViewType() {
            return 0;
        }
    }
}
