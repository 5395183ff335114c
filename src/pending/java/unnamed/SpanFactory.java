/*
 * Builds one Markwon span per call, and the kind fixed at construction picks which. Most kinds
 * take only the theme from the config. The link kind also uses the callback argument and the
 * config's link resolver.
 */
package unnamed;

import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.LinkSpan;

public final class SpanFactory implements BillProcessor {

    public final int kind;

    public SpanFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object process(RequestConfig requestConfig, MultiTypeCallback multiTypeCallback) {
        switch (this.kind) {
            case 0:
                return new MonospaceIndentSpan(requestConfig.theme);
            case 1:
                return new ThemedTextSpan(requestConfig.theme);
            case 2:
                // Kinds 2 and 4 build the same span class and differ only by its constructor
                // argument, 0 or 1.
                return new SkewOrBoldSpan(0);
            case 3:
                return new LinkSpan(requestConfig.theme, CoreProps.e.a(multiTypeCallback), requestConfig.linkResolver);
            case 4:
                return new SkewOrBoldSpan(1);
            // Any kind above 4 or below 0 builds a themed block span.
            default:
                return new ThemedBlockSpan(requestConfig.theme);
        }
    }
}
