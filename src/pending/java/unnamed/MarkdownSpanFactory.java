/*
 * Span factory keyed by a fixed kind. Kind 0 builds a ListIndentSpan and kind 1 a BlockQuoteSpan,
 * both from the config's engine; any other value gives a platform StrikethroughSpan.
 */
package unnamed;

import android.text.style.StrikethroughSpan;

import io.noties.markwon.core.CoreProps;

public final class MarkdownSpanFactory implements BillProcessor {
    public final int kind;

    public MarkdownSpanFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object process(RequestConfig requestConfig, MultiTypeCallback multiTypeCallback) {
        switch (this.kind) {
            case 0:
                return new ListIndentSpan(requestConfig.engine);
            case 1:
                // The looked-up value is cast to Integer and unboxed, so a null or non-Integer
                // value throws.
                return new BlockQuoteSpan(requestConfig.engine, ((Integer) CoreProps.d.a(multiTypeCallback)).intValue());
            default:
                return new StrikethroughSpan();
        }
    }
}
