/*
 * Models a tab's label as one of four immutable variants, each reporting its text, a badge count
 * string, whether the badge shows and an integer type code. The codes are 0 for FlagLabel, 1 for
 * FlaggedBadgeLabel, 2 for BadgeLabel and 3 for TextLabel, so a caller can switch on getType
 * rather than test classes. Every constructor runs Kotlin's parameter null checks before assigning
 * fields, so a null string throws and no label is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TabLabel {

    /**
     * Badge variant whose badge is shown for every instance: its only constructor fixes visible to
     * true, so only the count and text vary.
     */
    public static final class BadgeLabel extends TabLabel {
        public final boolean visible;
        public final String badgeCount;
        public final String text;
        public final int type;

        /**
         * Unlike the flag variants, this constructor takes no visibility argument.
         */
        public BadgeLabel(String badgeCount, String text) {
            Intrinsics.checkNotNullParameter(badgeCount, "badgeCount");
            Intrinsics.checkNotNullParameter(text, "text");
            this.visible = true;
            this.badgeCount = badgeCount;
            this.text = text;
            this.type = 2;
        }

        @Override
        public final String getBadgeCount() {
            return this.badgeCount;
        }

        @Override
        public final int getType() {
            return this.type;
        }

        @Override
        public final boolean isBadgeVisible() {
            return this.visible;
        }

        @Override
        public final String getText() {
            return this.text;
        }
    }

    public static final class FlagLabel extends TabLabel {
        public final boolean visible;
        public final String badgeCount;
        public final String text;

        /**
         * Visibility comes from visible, and the type is fixed at 0 without a field.
         */
        public FlagLabel(String badgeCount, String text, boolean visible) {
            Intrinsics.checkNotNullParameter(badgeCount, "badgeCount");
            Intrinsics.checkNotNullParameter(text, "text");
            this.visible = visible;
            this.badgeCount = badgeCount;
            this.text = text;
        }

        @Override
        public final String getBadgeCount() {
            return this.badgeCount;
        }

        @Override
        public final int getType() {
            return 0;
        }

        @Override
        public final boolean isBadgeVisible() {
            return this.visible;
        }

        @Override
        public final String getText() {
            return this.text;
        }
    }

    /**
     * Same fields as FlagLabel, but it reports type 1 and the caller still chooses visibility.
     */
    public static final class FlaggedBadgeLabel extends TabLabel {
        public final boolean visible;
        public final String badgeCount;
        public final String text;
        public final int type;

        public FlaggedBadgeLabel(String badgeCount, String text, boolean visible) {
            Intrinsics.checkNotNullParameter(badgeCount, "badgeCount");
            Intrinsics.checkNotNullParameter(text, "text");
            this.visible = visible;
            this.badgeCount = badgeCount;
            this.text = text;
            this.type = 1;
        }

        @Override
        public final String getBadgeCount() {
            return this.badgeCount;
        }

        @Override
        public final int getType() {
            return this.type;
        }

        @Override
        public final boolean isBadgeVisible() {
            return this.visible;
        }

        @Override
        public final String getText() {
            return this.text;
        }
    }

    /**
     * Text-only variant: the badge count is the empty string and isBadgeVisible returns false, so
     * only the text carries information.
     */
    public static final class TextLabel extends TabLabel {
        public final String badgeCount;
        public final String text;
        public final int type;

        public TextLabel(String str) {
            Intrinsics.checkNotNullParameter(str, "text");
            this.badgeCount = "";
            this.text = str;
            this.type = 3;
        }

        @Override
        public final String getBadgeCount() {
            return this.badgeCount;
        }

        @Override
        public final int getType() {
            return this.type;
        }

        @Override
        public final boolean isBadgeVisible() {
            return false;
        }

        @Override
        public final String getText() {
            return this.text;
        }
    }

    /**
     * The count is a ready-to-show string, not a number; TextLabel returns an empty one.
     */
    public abstract String getBadgeCount();

    public abstract String getText();

    /**
     * Values 0 to 3 each map to exactly one subclass in this class, so a switch over them covers
     * all four variants.
     */
    public abstract int getType();

    public abstract boolean isBadgeVisible();
}
