/*
 * Immutable notification record with a timestamp, id, title, text, category and read flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItem {
    public final String category;
    public final boolean isRead;
    public final String notificationId;
    public final String text;
    public final String title;
    public final long timestamp;

    public NotificationItem(long timestamp, String notificationId, String title, String text, String category, boolean isRead) {
        // Only title and text are checked for null; notificationId and category may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.timestamp = timestamp;
        this.notificationId = notificationId;
        this.title = title;
        this.text = text;
        this.category = category;
        this.isRead = isRead;
    }
}
