/*
 * Turns payment history items into display rows, one row per item and in input order. For each
 * item it picks an icon and a status text from the payment status, formats the amount and the
 * operation date, and adds three labels read from resources. Every string comes from the stored
 * Context, which must therefore be usable while mapList runs.
 */
package unnamed;

import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper;

import android.content.Context;

import com.cyrabex.samoz.samozan.data.server.response.PaymentStatusResponse;
import com.gnivts.selfemployed.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusMapper implements ListMapper {

    public final Context context;

    public PaymentStatusMapper(Context context) {
        this.context = context;
    }

    @Override
    public ArrayList mapList(List list) {
        // Null input throws before iteration. The list is treated unchecked as PaymentHistoryItem,
        // so an element of another type fails inside the loop.
        List<PaymentHistoryItem> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "input");


        Iterable<PaymentHistoryItem> operationList = (Iterable<PaymentHistoryItem>) list2;
        // The list is presized to the input size, or 10 when the size is unknown. It is an
        // ArrayList, which lets the return cast succeed.
        Collection<PaymentHistoryRow> destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(operationList, 10));

        PaymentStatusResponse status;
        int iconRes, textRes;
        String amount;
        String formattedLine;
        String initial;
        String serial;
        String hours;
        String period;

        for (PaymentHistoryItem e : operationList) {

            status = e.getStatus();

            // PAID and FAILED get their own icon and text. Any other status value shows the
            // in-progress icon and text.
            switch (status) {
                case PAID:
                    iconRes = R.drawable.ic_payment_successful;
                    textRes = R.string.payment_accepted_status_text;
                    break;
                case FAILED:
                    iconRes = R.drawable.ic_payment_failed;
                    textRes = R.string.payment_fail;
                    break;
                default:
                    iconRes = R.drawable.ic_payment_in_progress;
                    textRes = R.string.in_progress_text;
            }


            amount = CurrencyHelper.INSTANCE.formatCurrency(e.getAmount(), true);
            // The operation time must parse. If the lenient parser returns null, the check throws
            // and stops the whole mapping, not just this row.
            Date operationDate = DateUtilsKt.parseIsoDateTimeLenient(e.getOperationTime());
            Intrinsics.checkNotNull(operationDate);
            formattedLine = DateUtilsKt.formatDotted(operationDate);
            initial = context.getString(textRes);
            Intrinsics.checkNotNullExpressionValue(initial, "getString(...)");

            // period, hours and serial receive the purpose, KBK and receiver labels in turn, and
            // are passed to the row in that order. They are the same for every row.
            period = context.getString(R.string.purpose_ens_text);
            Intrinsics.checkNotNullExpressionValue(period, "getString(...)");

            hours = context.getString(R.string.kbk_ens_text);
            Intrinsics.checkNotNullExpressionValue(hours, "getString(...)");

            serial = context.getString(R.string.receiver_ens_text);
            Intrinsics.checkNotNullExpressionValue(serial, "getString(...)");

            // The row id joins operation time and amount with "::", so time "T1" and amount 100
            // give "T1::100". Two items with the same time and amount get the same id.
            PaymentHistoryRow paymentHistoryRow  =new PaymentHistoryRow(String.format("%1$s::%2$s", Arrays.copyOf(new Object[]{e.getOperationTime(), e.getAmount()}, 2)), iconRes, initial, amount, formattedLine, period, hours, serial);

            destination.add(paymentHistoryRow);

        }
        return (ArrayList) destination;
    }
}
