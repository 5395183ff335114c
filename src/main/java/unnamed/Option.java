/*
 * Two concrete option kinds share one id, code and title contract, so a list can mix partner and
 * category entries and read them the same way. Each subclass stores all of its values as immutable
 * finals and adds one extra string key of its own.
 */
package unnamed;

public abstract class Option {

    public abstract long getId();

    public abstract String getCode();

    public abstract String getTitle();

    /**
     * Partner variant; partnerCode is not exposed through the Option getters, so callers must cast
     * to this type to read it.
     */
    public static final class PartnerOption extends Option {
        public final long id;
        public final String partnerCode;
        public final String code;
        public final String title;

        public PartnerOption(long id, String partnerCode, String code, String title) {
            this.id = id;
            this.partnerCode = partnerCode;
            this.code = code;
            this.title = title;
        }

        @Override
        public final long getId() {
            return id;
        }

        @Override
        public final String getCode() {
            return code;
        }

        @Override
        public final String getTitle() {
            return title;
        }
    }

    /**
     * Category variant; categoryId is a string held apart from the numeric id that getId returns.
     */
    public static final class CategoryOption extends Option {
        public final long id;
        public final String categoryId;
        public final String code;
        public final String title;

        public CategoryOption(long id, String categoryId, String code, String title) {
            this.id = id;
            this.categoryId = categoryId;
            this.code = code;
            this.title = title;
        }

        @Override
        public final long getId() {
            return id;
        }

        @Override
        public final String getCode() {
            return code;
        }

        @Override
        public final String getTitle() {
            return title;
        }
    }
}
