/*
 * Two text helpers. One tests whether a string equals an expected value, either directly or inside
 * a single outer pair of parentheses. The other renders a collection as an indented block closed
 * with a brace.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextUtilsKt {
    public static final boolean matchesParenthesizedValue(String current, String expected) {
        Intrinsics.checkNotNullParameter(current, "current");
        if (current.equals(expected)) {
            return true;
        }
        if (current.length() == 0) {
            return false;
        }
        // The scan requires '(' first and lets depth return to zero only at the last character.
        // For example, "( ab )" against "ab" passes and gives true after trimming, "(a)(b)" fails
        // at index 2, and "((a)" ends with depth 1.
        int depth = 0;
        for (int index = 0; index < current.length(); index++) {
            char ch = current.charAt(index);
            boolean isFirst = true;
            if (index != 0) {
                isFirst = false;
            }
            if (isFirst && ch != '(') {
                return false;
            }
            if (ch == '(') {
                depth++;
            } else if (ch == ')') {
                depth--;
                if (depth == 0 && index != current.length() - 1) {
                    return false;
                }
            }
        }
        if (depth == 0) {
            // Only one layer is removed, so "((a))" compared with "a" gives false.
            String inner = current.substring(1, current.length() - 1);
            Intrinsics.checkNotNullExpressionValue(inner, "substring(...)");
            return Intrinsics.areEqual(StringsKt.trim(inner).toString(), expected);
        }
        return false;
    }

    public static final String formatCollection(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        // An empty collection gives " }" with no trailing comma.
        if (collection.isEmpty()) {
            return " }";
        }
        return TextIndent.indent(ArrayConverter.joinToString(collection, ",\n", "\n", "\n", null, null, 56)) + "},";
    }
}
