/*
 * Command that applies a platform big-text notification style, carrying the stored text, to the
 * builder held by the given context; describe returns the compat style class name.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleExtender extends BaseCommand {
    public CharSequence text;

    @Override
    public final String describe() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void execute(NotificationContext context) {
        Notification.Builder builder = context.builder;
        // The style's constructor attaches it to the builder, so the unassigned result still takes
        // effect; no expanded title is set.
        new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(text);
    }
}
