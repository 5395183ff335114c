/*
 * Resolver that turns a Listing page into a PagedResult by grouping and flattening it through
 * PagingExtensionsKt, with two lambda objects, one of them bound to this instance. The static time
 * and date formatters take the system default zone once, when the class is initialized, so a later
 * change of the device's zone does not reach them.
 */
package unnamed;

import android.content.Context;

import com.cyrabex.samoz.samozan.paging.PagingExtensionsKt;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PagedDataProvider implements Resolver {
    /** Formatter for times (HH:mm). */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault());

    /** Formatter for day and month (dd MMMM). */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd MMMM").withZone(ZoneId.systemDefault());

    public final Context context;

    public PagedDataProvider(Context context) {
        this.context = context;
    }

    @Override
    public final PagedResult resolve(Listing page) {
        // A null page throws right away, before any paging work starts.
        Intrinsics.checkNotNullParameter(page, "page");
        // DispatchLambda(5) and BoundLambda(21, this) are passed to groupAndFlatMap as its two
        // function arguments.
        return PagingExtensionsKt.groupAndFlatMap(page, new DispatchLambda(5), new BoundLambda(21, this));
    }
}
