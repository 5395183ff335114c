/*
 * Attaches one throwable to another as suppressed. It picks between the direct
 * Throwable.addSuppressed call and the base strategy by an Android API level, read once through
 * reflection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class SuppressionStrategy extends BaseSuppressionStrategy {

    /**
     * Reads Build.VERSION.SDK_INT reflectively, so any failure, including a missing class, leaves
     * sdkInt null instead of throwing.
     */
    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer num;
            Integer num2 = null;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
            } catch (Throwable unused) {
                num = null;
            }
            // A level of zero or below counts as unknown; for example, 0 gives null.
            sdkInt = (num == null || num.intValue() <= 0) ? num2 : num;
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer num = SdkVersion.sdkInt;
        // Throwable.addSuppressed exists from API 19, so lower levels use the base strategy. An
        // unknown level (null) uses the direct call.
        if (num != null && num.intValue() < 19) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
