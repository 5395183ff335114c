/*
 * Push message listener that turns incoming messages into system notifications on a single default
 * channel. On API 26 and above, every token refresh and every message first recreates that channel
 * with the default sound, badges on, and lights and vibration off. A message becomes a
 * notification only if POST_NOTIFICATIONS is granted on API 33 and above and its data map carries
 * a numeric notificationId. That id keys both the notification and the pending intent that opens
 * MainActivity with the id and source extras.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.cyrabex.samoz.samozan.new_arch.MainActivity;
import com.gnivts.selfemployed.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PushNotificationHandler implements PushMessageListener {
    public final Context context;
    public final String channelId;

    public PushNotificationHandler(Context context) {
        this.context = context;
        // The channel id is read once from resources and reused for the channel and for every
        // notification builder.
        String string = context.getString(R.string.default_notification_channel_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.channelId = string;
    }

    public final void createChannel() {
        Context context = this.context;
        NotificationManagerCompat helper = NotificationManagerCompat.from(context);
        int sdk = Build.VERSION.SDK_INT;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (sdk >= 26) {
            helper.getNotificationChannels();
        }
        Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
        String id = this.channelId;
        id.getClass();
        AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        String channelName = context.getString(R.string.default_notification_channel_name);
        String channelDescription = context.getString(R.string.default_notification_channel_desc);
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; below API 26 no channel object
        // is created at all.
        NotificationChannel channel = sdk < 26 ? null : NotificationChannelUtils.createChannel(id, channelName, 3);
        if (sdk >= 26) {
            NotificationChannelUtils.setDescription(channel, channelDescription);
            NotificationChannelUtils.clearGroup(channel);
            NotificationChannelUtils.enableBadge(channel);
            NotificationChannelUtils.setSound(channel, uri, audioAttributes);
            NotificationChannelUtils.disableLights(channel);
            NotificationChannelUtils.resetLightColor(channel);
            NotificationChannelUtils.clearVibrationPattern(channel);
            NotificationChannelUtils.disableVibration(channel);
        }
        if (sdk >= 26) {
            // Recreating a channel with an existing id updates its name and description but keeps
            // the user's changed settings, so repeating this call on every message does not reset
            // them.
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel();
        }
    }

    @Override
    public final void onMessageReceived(String title, String body, Map<String, String> map) {
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel();
        }
        // 0 is PackageManager.PERMISSION_GRANTED; without the permission on API 33 and above, the
        // message is dropped with no notification.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        // A missing data map, a missing notificationId or a non-numeric one such as "abc" ends
        // handling here, before any notification is built.
        String notificationIdText = map != null ? map.get("notificationId") : null;
        if (notificationIdText == null) {
            return;
        }
        Long longOrNull = StringsKt.toLongOrNull(notificationIdText);
        if (longOrNull == null) {
            return;
        }
        long notificationId = longOrNull.longValue();
        // The extras hold the boxed id plus sourceType and sourceId, either of which is null when
        // the map lacks that key.
        Bundle startExtras = androidx.core.os.BundleKt.bundleOf(new Pair("notificationId", longOrNull), new Pair("sourceType", map.get("sourceType")), new Pair("sourceId", map.get("sourceId")));
        NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(this.context, this.channelId);
        notificationCompatBuilder.setContentTitle(title);
        notificationCompatBuilder.setContentText(body);
        // Defaults of 0 turn off default sound, vibration and lights, leaving only the explicit
        // sound below; on API 26 and above the channel's settings govern instead.
        notificationCompatBuilder.setDefaults(0);
        NotificationCompat.BigTextStyle bigTextStyleExtender = new NotificationCompat.BigTextStyle();
        bigTextStyleExtender.bigText(body);
        notificationCompatBuilder.setStyle(bigTextStyleExtender);
        // 2 is RingtoneManager.TYPE_NOTIFICATION.
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        notificationCompatBuilder.setSound(defaultUri);
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_app_push_logo);
        // Tapping the notification removes it.
        notificationCompatBuilder.setAutoCancel(true);
        Context context = this.context;
        // The request code folds the 64-bit id into an int the way Long.hashCode does: id 5 gives
        // 5, and 2^32+1 gives 0. 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT (0x04000000 |
        // 0x08000000), so a repeated request code gets the newest extras.
        notificationCompatBuilder.setContentIntent(PendingIntent.getActivity(context, (int) (notificationId ^ (notificationId >>> 32)), MainActivity.StartIntentFactory.createIntent(context, null, startExtras, 6), 201326592));
        Context context2 = this.context;
        NotificationManagerCompat helper = NotificationManagerCompat.from(context2);
        // Same folded value as the request code, so a message with a repeated notificationId
        // replaces the earlier notification and its intent.
        int id = (int) (notificationId ^ (notificationId >>> 32));
        Notification notificationBuild = notificationCompatBuilder.build();
        // When the extras ask for the side channel, NotificationManagerCompat delivers it through
        // its shared side channel manager and cancels the system copy under the same id.
        helper.notify(null, id, notificationBuild);
    }
}
