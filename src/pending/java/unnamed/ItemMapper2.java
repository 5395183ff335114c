/*
 * Turns each RawItem into a FormattedItem holding a position-based id, the question parsed as HTML
 * and the answer parsed as HTML. The output keeps the input's order and size, and an empty list
 * gives an empty ArrayList.
 */
package unnamed;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ItemMapper2 implements ItemMapper3 {

    @Override
    public final ArrayList toFormattedItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        Iterable iterable = items;
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object element : iterable) {
            int nextIndex = index + 1;
            // The index goes negative only after int overflow past Integer.MAX_VALUE items, and
            // that case is reported through throwIndexOverflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            RawItem it = (RawItem) element;
            // The id joins the index with the raw question text, e.g. index 2 with question "Why?"
            // gives "i2_qWhy?".
            String string = String.format("i%1$d_q%2$s", Arrays.copyOf(new Object[]{Integer.valueOf(index), it.question}, 2));
            Spanned fromHtml = HtmlFormatter.fromHtml(0, it.question);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
            // Line breaks are written as literal "\n" sequences and turned into HTML breaks
            Spanned body = HtmlFormatter.fromHtml(0, StringsKt.replace(it.answer, "\\n", "<br>", false));
            Intrinsics.checkNotNullExpressionValue(body, "fromHtml(...)");
            destination.add(new FormattedItem(string, fromHtml, body));
            index = nextIndex;
        }
        return destination;
    }
}
