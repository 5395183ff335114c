/*
 * Turns a NotificationResponse into a NotificationItem for display. It copies the id, title and
 * message, takes the source name from a string resource, and turns the creation time into a
 * day-and-month label. The read flag comes from the status.
 */
package unnamed;

import android.content.Context;

import com.cyrabex.samoz.samozan.data.server.response.NotificationStatusResponse;
import com.gnivts.selfemployed.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationMapper {
    public final Context context;


    public NotificationMapper(Context context) {
        this.context = context;
    }

    public final NotificationItem map(NotificationResponse notificationResponse) {
        Intrinsics.checkNotNullParameter(notificationResponse, "input");
        long notificationId = notificationResponse.getNotificationId();
        String string = this.context.getString(R.string.notification_source_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // str first holds the date pattern and is then reused for the formatted result, for
        // example "05 March" in an English locale.
        String str = "dd MMMM";
        Date date = DateUtilsKt.parseIsoDateTimeLenient(notificationResponse.getCreatedAt());
        String str2 = "";
        if (date != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.getDefault());
            str = simpleDateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        } else {
            // A creation time that cannot be parsed gives no label; the check below turns this
            // into an empty string, so the item never gets a null date.
            str = null;
        }
        if (str == null) {
            str = str2;
        }
        // Any status other than NEW, including null, counts as read.
        boolean read = notificationResponse.getStatus() != NotificationStatusResponse.NEW;
        NotificationItem notificationItem = new NotificationItem(notificationId, string, notificationResponse.getTitle(), notificationResponse.getMessage(), str, read);
        return notificationItem;
    }
}
