/*
 * Formats and unformats phone numbers with one mask instance that is built lazily on first use and
 * then shared. Each call clears the mask, inserts the whole input at position 0, and reads back
 * either the masked string or the unformatted digits.
 */
package unnamed;

import ru.tinkoff.decoro.MaskImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class PhoneMaskUtilsKt {

    public static final Lazy phoneMask = LazyKt.lazy(new ValueSupplier(6));

    public static final String unformatPhone(String forUnformatting) {
        Intrinsics.checkNotNullParameter(forUnformatting, "<this>");
        MaskImpl maskImpl = (MaskImpl) phoneMask.getValue();
        // Clearing first keeps text from an earlier call out of this result.
        maskImpl.clear();
        maskImpl.insertAt(0, forUnformatting);
        String result = maskImpl.toUnformattedString();
        Intrinsics.checkNotNullExpressionValue(result, "toUnformattedString(...)");
        // Removes every '+' from the unformatted text, so only the mask's other characters remain.
        return StringsKt.replace(result, "+", "", false);
    }

    public static final String formatPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<this>");
        MaskImpl maskImpl = (MaskImpl) phoneMask.getValue();
        maskImpl.clear();
        // Same reset and insert as unformatPhone, but toString returns the text with the mask
        // applied.
        maskImpl.insertAt(0, phone);
        String result = maskImpl.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
