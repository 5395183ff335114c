/*
 * Locale list facade that uses the platform LocaleList on API 24 and above and a legacy
 * implementation below it. Equality, hash code and text all come from that implementation.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {

    /**
     * Empty list, built by forLocales with no arguments, returned for null or empty tag strings.
     */
    public static final LocaleListWrapper EMPTY = forLocales();

    public final LocaleListImpl impl;

    public LocaleListWrapper(LocaleListImpl impl) {
        this.impl = impl;
    }

    public static LocaleListWrapper forLocales(Locale... locales) {
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList list = Api24Impl.createLocaleList(locales);
            return new LocaleListWrapper(new PlatformLocaleList(list));
        }
        return new LocaleListWrapper(new LegacyLocaleList(locales));
    }

    public static final class Api24Impl {
        public static LocaleList createLocaleList(Locale... localeArr) {
            return new LocaleList(localeArr);
        }
    }

    public static final class LocaleConstants {
        public static final int DEFAULT_INDEX;

        // pseudo-locales, created during class initialization
        static {
            DEFAULT_INDEX = 0;
            // The locales built here are not kept in any field.
            new Locale("en", "XA");
            new Locale("ar", "XB");
        }
    }

    public static LocaleListWrapper forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty entries: "en,fr," splits into three, the last an empty
        // tag passed to Locale.forLanguageTag.
        String[] split = str.split(",", -1);
        Locale[] localeArr = new Locale[split.length];
        for (int localeIndex = LocaleConstants.DEFAULT_INDEX; localeIndex < localeArr.length; localeIndex++) {
            localeArr[localeIndex] = Locale.forLanguageTag(split[localeIndex]);
        }
        return forLocales(localeArr);
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another wrapper whose implementation is equal.
        return o instanceof LocaleListWrapper && this.impl.equals(((LocaleListWrapper) o).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
