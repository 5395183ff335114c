/*
 * Collects notification settings in public fields and turns them into a platform Notification. The
 * constructor seeds a Notification with the current time and stream -1 and stores the context and
 * channel id. The setters change that notification or the fields. build() hands this builder to
 * NotificationBuilderHelper, lets the style apply itself to the helper, builds the platform
 * notification, and tags its extras with the style's template class. A style and this builder
 * point at each other, and setStyle keeps those links in step. The nested AudioAttributesApi21
 * wraps AudioAttributes.Builder calls.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.gnivts.selfemployed.R;

import java.util.ArrayList;

public final class NotificationCompatBuilder {
    public final Notification notification;
    @Deprecated
    public final ArrayList<String> people;

    public final Context context;

    public String channelId;

    public final ArrayList<NotificationAction> actions = new ArrayList<>();

    public final ArrayList<PersonStub> persons = new ArrayList<>();

    public final ArrayList<NotificationAction> invisibleActions = new ArrayList<>();

    public CharSequence contentTitle;

    public CharSequence contentText;

    public IconCompat largeIcon;

    public PendingIntent contentIntent;

    public boolean showWhen = true;

    public boolean useChronometer = false;

    public BaseCommand style;

    public int number;

    /**
     * 0 matches Notification.COLOR_DEFAULT for color and Notification.VISIBILITY_PRIVATE for
     * visibility.
     */
    public int color = 0;

    public int visibility = 0;

    public Bundle extras;

    public int priority;

    public final boolean allowSystemActions;

    public NotificationCompatBuilder(Context context, String str) {
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = str;
        notification.when = System.currentTimeMillis();
        // -1 is Notification.STREAM_DEFAULT; the priority of 0 set next is PRIORITY_DEFAULT.
        notification.audioStreamType = -1;
        this.priority = 0;
        this.people = new ArrayList<>();
        this.allowSystemActions = true;
    }

    /**
     * Caps text at 5120 characters and returns null unchanged. For example, a 6000-character text
     * becomes its first 5120.
     */
    public static CharSequence limitCharSequenceLength(CharSequence charSequence) {
        if (charSequence == null) {
            return charSequence;
        }
        return charSequence.length() > 5120 ? charSequence.subSequence(0, 5120) : charSequence;
    }

    public final Notification build() {
        Notification notification;
        NotificationBuilderHelper helper = new NotificationBuilderHelper(this);
        NotificationCompatBuilder notificationCompatBuilder = helper.compatBuilder;
        BaseCommand style = notificationCompatBuilder.style;
        // The style applies before the platform build, so its changes reach the helper's platform
        // builder.
        if (style != null) {
            style.apply(helper);
        }
        int i = Build.VERSION.SDK_INT;
        Notification.Builder builder = helper.platformBuilder;
        if (i >= 26) {
            notification = builder.build();
        } else if (i >= 24) {
            notification = builder.build();
        } else {
            builder.setExtras(helper.extras);
            notification = builder.build();
        }
        if (style != null) {
            notificationCompatBuilder.style.getClass();
        }
        if (style != null) {
            // The template class is recorded under the COMPAT_TEMPLATE key only when there is a
            // style, the built notification has extras, and the style returns a non-null template
            // class.
            BaseBundle notificationExtras = notification.extras;
            if (notificationExtras != null) {
                String templateClass = style.getTemplateClass();
                if (templateClass != null) {
                    notificationExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateClass);
                }
            }
        }
        return notification;
    }

    public final void setAutoCancel(boolean z) {
        int i;
        Notification notification = this.notification;
        // 16 is Notification.FLAG_AUTO_CANCEL. true ORs it in, and false clears it with mask -17
        // (~16), keeping all other flags.
        if (z) {
            i = notification.flags | 16;
        } else {
            i = notification.flags & -17;
        }
        notification.flags = i;
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        // Null clears the large icon.
        if (bitmap == null) {
            iconCompat = null;
        } else {
            // Below API 27, an oversized bitmap is scaled by min(maxW/w, maxH/h), keeping its
            // aspect ratio, with sizes rounded up. For example, a 128×128 limit and a 256×64
            // bitmap give min(0.5, 2) = 0.5, so 128×32. Math.max(1, …) avoids dividing by zero for
            // a zero-sized side.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    double min = Math.min(((double) dimensionPixelSize) / ((double) Math.max(1, bitmap.getWidth())), ((double) dimensionPixelSize2) / ((double) Math.max(1, bitmap.getHeight())));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(min * ((double) bitmap.getWidth())), (int) Math.ceil(min * ((double) bitmap.getHeight())), true);
                }
            }
            PorterDuff.Mode mode = IconCompat.k;
            bitmap.getClass();
            // Type 1 is IconCompat's bitmap type.
            iconCompat = new IconCompat(1);
            iconCompat.b_3 = bitmap;
        }
        this.largeIcon = iconCompat;
    }

    public final void setStyle(BaseCommand style) {
        // Assigning the same style again does nothing, and null just clears it. If the style is
        // linked to another builder, it is relinked here and setStyle runs again, which then stops
        // at the equality check.
        if (this.style != style) {
            this.style = style;
            if (style != null && style.builder != this) {
                style.builder = this;
                setStyle(style);
            }
        }
    }

    /**
     * Static wrappers over AudioAttributes.Builder, which exists from API 21 on.
     */
    public static final class AudioAttributesApi21 {
        public static AudioAttributes build(AudioAttributes.Builder builder) {
            return builder.build();
        }

        public static AudioAttributes.Builder newBuilder() {
            return new AudioAttributes.Builder();
        }

        public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int i) {
            return builder.setContentType(i);
        }

        public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int i) {
            return builder.setUsage(i);
        }
    }
}
