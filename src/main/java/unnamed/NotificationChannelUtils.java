package unnamed;

import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;

/**
 * Provides helper methods to work with {@link android.app.NotificationChannel}.
 *
 * <p>The methods in this class are straight wrappers around methods of NotificationChannel.
 */
public final class NotificationChannelUtils {

    /**
     * A wrapper method around {@link NotificationChannel#NotificationChannel(String, CharSequence, int)}.
     *
     * @param channelId   The id of the channel.
     * @param channelName The user visible name of the channel.
     * @param channelImportance The importance of the channel.
     * @return The created NotificationChannel.
     */
    
    public static NotificationChannel createChannel(String channelId,
                                                    CharSequence channelName,
                                                    int channelImportance) {
        // NotificationChannel exists only from API level 26, so callers must not reach this on
        // older platforms.
        return new NotificationChannel(channelId, channelName, channelImportance);
    }

    /**
     * Turns lights off via {@link NotificationChannel#enableLights(boolean)}.
     */
    public static void disableLights(NotificationChannel channel) {
        // Like the other setters here, this mostly matters before the channel is registered with
        // NotificationManager. After that, the system keeps the user's settings for most of these
        // properties.
        channel.enableLights(false);
    }

    /**
     * Turns vibration off via {@link NotificationChannel#enableVibration(boolean)}.
     */
    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    /**
     * A wrapper for {@link android.app.NotificationChannel#setDescription(String)}.
     */
    public static void setDescription(NotificationChannel channel, String description) {
        channel.setDescription(description);
    }

    /**
     * Clears the group via {@link android.app.NotificationChannel#setGroup(String)}.
     */
    public static void clearGroup(NotificationChannel channel) {
        // A null group leaves the channel outside any channel group.
        channel.setGroup(null);
    }

    /**
     * Sets the light color to 0 via {@link android.app.NotificationChannel#setLightColor(int)}.
     */
    public static void resetLightColor(NotificationChannel channel) {
        channel.setLightColor(0);
    }

    /**
     * Shows the badge via {@link android.app.NotificationChannel#setShowBadge(boolean)}.
     */
    public static void enableBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    /**
     * A wrapper for {@link android.app.NotificationChannel#setSound(Uri, AudioAttributes)}.
     */
    public static void setSound(NotificationChannel channel, Uri soundUri,
                                AudioAttributes audioAttributes) {
        // A null soundUri makes the channel play no sound.
        channel.setSound(soundUri, audioAttributes);
    }

    /**
     * Clears the pattern via {@link android.app.NotificationChannel#setVibrationPattern(long[])}.
     */
    public static void clearVibrationPattern(NotificationChannel channel) {
        // Null removes any custom vibration pattern.
        channel.setVibrationPattern(null);
    }

}
