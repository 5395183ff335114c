/*
 * Wraps a Kotlin Function1 and converts one value by calling that function on it. The case id only
 * chooses which type the result is cast to, so an unexpected result type throws ClassCastException
 * at the call. Every branch first checks a value for null, which ties the wrapper to inputs that
 * are never null.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListScreen;
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl;
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Applies the wrapped function and casts its result; the case id selects the expected result type.
 */
public final class IndexedMapper implements io.reactivex.functions.Function, Converter {
    /**
     * Selects the expected result type; any id that no case matches uses the default branch, which
     * casts to Listing.
     */
    public final int caseId;
    /**
     * The function that does the real mapping; convert passes the input to it unchanged.
     */
    public final Function1 function;

    public IndexedMapper(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    /**
     * Calls the function once per input, and all work besides the null check and the cast happens
     * inside the wrapped function.
     */
    @Override
    public final Object convert(Object obj) {
        int id = this.caseId;
        Function1 function1 = this.function;
        switch (id) {
            case 0:
                // A null input throws before the function runs; this check repeats in every branch
                // except 22.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) function1.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) function1.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.FileOpened) function1.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (StreamSource) function1.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (PaymentSpecificationArgs) function1.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.PaymentSpecificationShown) function1.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) function1.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) function1.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) function1.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Listing) function1.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (StreamSource) function1.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.TextWithFlag) function1.invoke(obj);
            case 12:
                InvoiceListScreen.Factory factory = InvoiceListScreen.filterMapper;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (InvoiceListState) function1.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (LimitOffsetPagingImpl.PagingState) function1.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (LimitOffsetPagingImpl.PagingState) function1.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Listing) function1.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.IncomeLoaded) function1.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (StreamSource) function1.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (StreamSource) function1.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) function1.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.PaymentSpecificationShown) function1.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) function1.invoke(obj);
            case 22:
                // Here the function itself is checked instead of the input, so a null input
                // reaches the function, and the result is cast to ProcessCameraProvider.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (androidx.camera.lifecycle.ProcessCameraProvider) function1.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.TextWithFlag) function1.invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.NewSellSubmitted) function1.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Listing) function1.invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (StreamSource) function1.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (StreamSource) function1.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (StreamSource) function1.invoke(obj);
            default:
                // Reached for every id without its own case; it applies the same null check and
                // cast as case 9 (Listing).
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Listing) function1.invoke(obj);
        }
    }
}
