/*
 * Holds one notification action button: icon, title, pending intent, extras and remote inputs. The
 * constructor also records an icon resource id in one icon case and sets allowGeneratedReplies and
 * showsUserInterface to true.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean allowGeneratedReplies;
    public IconCompat icon;
    @Deprecated
    public int iconResId;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final RemoteInputHelper[] remoteInputs;
    public final boolean showsUserInterface;

    public NotificationAction(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, RemoteInputHelper[] remoteInputHelperArr, RemoteInputHelper[] remoteInputHelperArr2) {
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        // iconResId is filled only for a non-null icon whose d() returns 2; otherwise it keeps its
        // default 0.
        if (iconCompat != null && iconCompat.d() == 2) {
            this.iconResId = iconCompat.c();
        }
        // The title passes through limitCharSequenceLength before it is stored.
        this.title = NotificationCompatBuilder.limitCharSequenceLength(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = remoteInputHelperArr;
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
    }
}
