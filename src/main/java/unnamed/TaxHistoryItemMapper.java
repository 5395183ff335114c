/*
 * Turns accrual records into tax history display rows, one per record, in input order. Each
 * record's accrual type picks a history type, and that history type then picks two colours. Dates
 * go through two formatters and amounts through the currency helper. The context resolves the
 * colours, so it must be able to load those resources. An accrual type past the third constant
 * stops the whole mapping with an exception; it is not skipped.
 */
package unnamed;

import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper;

import android.content.Context;

import com.cyrabex.samoz.samozan.new_arch.data.AccrualType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.adapter.TaxHistoryType;
import com.gnivts.selfemployed.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TaxHistoryItemMapper implements ListCopier {

    public final Context context;
    public final DateTimeFormatter periodFormatter;
    public final DateTimeFormatter dateFormatter;

    public TaxHistoryItemMapper(Context context, DateTimeFormatter dateTimeFormatter) {
        this.context = context;
        this.periodFormatter = dateTimeFormatter;
        // Charge and due dates use this fixed day.month.year pattern in the default locale,
        // captured once at construction, while the period uses the injected formatter.
        this.dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault());
    }

    @Override
    public final ArrayList copyToArrayList(List list) {
        Intrinsics.checkNotNullParameter(list, "input");
        Iterable<AccrualRecord> iterable = (Iterable) list;
        // Sizes the list from the input when it is a collection, otherwise from a hint of 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AccrualRecord accrualRecord : iterable) {
            AccrualType accrualType = accrualRecord.type;
            TaxInfo taxInfo = accrualRecord.taxpayer;
            LocalDate localDate = accrualRecord.dueDate;
            // Matches by ordinal position: the first three accrual constants become accrued,
            // accrued correction and reduced correction, so reordering that enum changes the
            // result without any error.
            int ordinal = accrualType.ordinal();
            TaxHistoryType taxHistoryType;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new IllegalStateException("Another type is not supported yet");
                    }
                    taxHistoryType = TaxHistoryType.REDUCED_CORRECTION;
                } else {
                    taxHistoryType = TaxHistoryType.ACCRUED_CORRECTION;
                }
            } else {
                taxHistoryType = TaxHistoryType.ACCRUED;
            }
            // The key uses the due date's own toString, which is ISO text, so it does not depend
            // on the locale, unlike the formatted dates below.
            String format = String.format("%1$s::%2$s", Arrays.copyOf(new Object[]{localDate, taxInfo.getCode()}, 2));
            String format2 = this.periodFormatter.format(accrualRecord.period);
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            String taxAmount = CurrencyHelper.INSTANCE.formatCurrency(accrualRecord.taxAmount, true);
            LocalDate localDate3 = accrualRecord.chargeDate;
            DateTimeFormatter dateTimeFormatter2 = this.dateFormatter;
            String format3 = dateTimeFormatter2.format(localDate3);
            Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
            BigDecimal bigDecimal2 = accrualRecord.baseAmount;
            // Only the base amount may be absent and it then stays null; the tax and bonus amounts
            // are always formatted.
            String baseAmount = bigDecimal2 != null ? CurrencyHelper.INSTANCE.formatCurrency(bigDecimal2, true) : null;
            String name = taxInfo.getName();
            String format4 = dateTimeFormatter2.format(localDate);
            Intrinsics.checkNotNullExpressionValue(format4, "format(...)");
            // Set only for a positive serial number; zero and negative values both clear it.
            boolean z = accrualRecord.serialNumber > 0L;
            String bonusAmount = CurrencyHelper.INSTANCE.formatCurrency(accrualRecord.bonusAmount, true);
            int i = taxHistoryType.ordinal();
            // Starts as green so the second switch below only has to override it for the two
            // correction types.
            int i2 = R.color.green_tax;
            int i3;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    i3 = R.color.darkBlue;
                } else {
                    i3 = R.color.red_tax;
                }
            } else {
                i3 = R.color.green_tax;
            }
            int color = this.context.getColor(i3);
            // The second colour matches the first except for reduced correction, which gets
            // darkBlue30 instead of darkBlue.
            int i4 = taxHistoryType.ordinal();
            if (i4 != 0) {
                if (i4 != 1) {
                    if (i4 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    i2 = R.color.darkBlue30;
                } else {
                    i2 = R.color.red_tax;
                }
            }
            int color2 = this.context.getColor(i2);
            // Both colours are already resolved to colour ints here, so the row holds no resource
            // ids and needs no context later.
            arrayList.add(new TaxHistoryItem(format, accrualRecord, format2, taxAmount, format3, baseAmount, name, format4, taxHistoryType, z, bonusAmount, color, color2));
        }
        return arrayList;
    }
}
