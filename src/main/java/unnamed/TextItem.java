/*
 * Models a list row as one of exactly two immutable kinds, each holding a numeric id, a title and
 * a subtitle that callers read through the three abstract getters. Only the title is checked for
 * null at construction, and the category kind also keeps an extra detail string that the shared
 * getters don't expose.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract sealed class TextItem permits TextItem.CategoryProductItem, TextItem.PartnerProductItem {
    public abstract long getId();

    public abstract String getSubtitle();

    public abstract String getTitle();

    public static final class CategoryProductItem extends TextItem {
        public final long id;
        /**
         * This value can be read only through this field, so code holding a plain TextItem has to
         * narrow to this class to get it.
         */
        public final String detail;
        public final String subtitle;
        public final String title;

        /**
         * Only text goes through VI.f; subtitle and detail are stored as given. Note that the id
         * comes first here but second in PartnerProductItem.
         */
        public CategoryProductItem(long id, String text, String subtitle, String detail) {
            // The check runs before any field is set, so a null text throws and no half-built item
            // is created; subtitle and detail are not checked and may be null.
            Intrinsics.checkNotNullParameter(text, "text");
            this.id = id;
            this.title = text;
            this.subtitle = subtitle;
            this.detail = detail;
        }

        @Override
        public final long getId() {
            return this.id;
        }

        @Override
        public final String getSubtitle() {
            return this.subtitle;
        }

        @Override
        public final String getTitle() {
            return this.title;
        }
    }

    public static final class PartnerProductItem extends TextItem {
        public final long id;
        public final String subtitle;
        public final String title;

        /**
         * The argument order differs from CategoryProductItem: text, then id, then subtitle.
         */
        public PartnerProductItem(String text, long id, String subtitle) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.id = id;
            this.title = text;
            this.subtitle = subtitle;
        }

        @Override
        public final long getId() {
            return this.id;
        }

        @Override
        public final String getSubtitle() {
            return this.subtitle;
        }

        @Override
        public final String getTitle() {
            return this.title;
        }
    }
}
