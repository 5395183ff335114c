/*
 * Turns ticket DTOs into TicketItem rows, one per ticket in input order. For each ticket it
 * derives the type from the raw type value and flags from the lower-cased status and priority. It
 * also builds a localized label, a preview text and an HH:mm time, then picks a highlight color,
 * an alpha and an icon from the type and closed state. Every string, color and drawable comes from
 * the Context given at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.cyrabex.samoz.samozan.new_arch.data.TicketType;
import com.gnivts.selfemployed.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TicketItemMapper implements ListMapper {
    public final Context context;

    public TicketItemMapper(Context context) {
        this.context = context;
    }

    @Override
    public final ArrayList mapList(List list) {
        ArrayList arrayList;
        Iterable iterable = (Iterable) list;
        // Presizes the result to the input size, or to 10 when the input is not a Collection.
        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TicketDto ticket : (Iterable<TicketDto>) iterable) {
            String string;
            boolean z = false;
            TicketType type = TicketType.Companion.fromValue(ticket.getType());
            // Status is compared case-insensitively, and a null status throws here. The first flag
            // is true for every status except action_required; the second is true only for closed.
            boolean areEqual = !ticket.getStatus().toLowerCase(Locale.ROOT).equals("action_required");
            boolean areEqual2 = ticket.getStatus().toLowerCase(Locale.ROOT).equals("closed");
            long id = ticket.getId();
            String title = ticket.getTitle();
            // Only the first two TicketType ordinals get a label; any other ordinal throws
            // NoWhenBranchMatchedException.
            int ordinal = type.ordinal();
            if (ordinal == 0) {
                string = this.context.getString(R.string.notification_source_name);
            } else if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            } else {
                string = this.context.getString(R.string.support_text);
            }
            Intrinsics.checkNotNull(string);
            TicketDto.Message message = ticket.getMessage();
            // A missing message or a missing message text becomes an empty preview.
            String messageText = message == null ? null : message.getText();
            if (messageText == null) {
                messageText = "";
            }
            Date parseIsoDateTimeLenient = DateUtilsKt.parseIsoDateTimeLenient(ticket.getDateTime());
            // When the lenient parser returns null the time stays empty; otherwise only hour and
            // minute are shown in the device locale, e.g. 14:05.
            String format = parseIsoDateTimeLenient != null ? new SimpleDateFormat("HH:mm", Locale.getDefault()).format(parseIsoDateTimeLenient) : null;
            if (format == null) {
                format = "";
            }
            TicketDto.Message message2 = ticket.getMessage();
            boolean z2 = message2 != null ? message2.isMarked() : false;
            boolean equals = ticket.getStatus().toLowerCase(Locale.ROOT).equals("action_required");
            // The critical flag can only be set for APPEAL tickets, by a case-insensitive priority
            // match; a null priority leaves it false.
            if (type == TicketType.APPEAL) {
                String priority = ticket.getPriority();
                if (priority != null) {
                    z = Intrinsics.areEqual(priority.toLowerCase(Locale.ROOT), "critical");
                }
            }
            // action_required tickets get the alert color and all others a transparent one; closed
            // tickets use the reduced closed alpha instead of 1.0.
            int color = equals ? this.context.getColor(R.color.redAlerts3) : this.context.getColor(android.R.color.transparent);
            float density = areEqual2 ? ResourceUtils.getClosedAlpha(this.context.getResources()) : 1.0f;
            Drawable drawable;
            Context context = this.context;
            // The icon is chosen from four type and closed combinations; a type other than
            // HELPDESK or APPEAL ends in the not reached exception.
            if (type == TicketType.HELPDESK && areEqual2) {
                drawable = context.getDrawable(R.drawable.ticket_closed);
            } else if (type == TicketType.HELPDESK && !areEqual2) {
                drawable = context.getDrawable(R.drawable.ticket_icon);
            } else if (type == TicketType.APPEAL && !areEqual2) {
                drawable = context.getDrawable(R.drawable.ticket_normal);
            } else if (type != TicketType.APPEAL || !areEqual2) {
                throw new IllegalStateException("not reached");
            } else {
                drawable = context.getDrawable(R.drawable.ticket_icon_closed);
            }
            // A drawable that resolves to null aborts the whole mapping.
            if (drawable == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            arrayList.add(new TicketItem(id, type, title, string, messageText, format, areEqual, z2, equals, areEqual2, z, color, density, drawable));
        }
        return arrayList;
    }
}
