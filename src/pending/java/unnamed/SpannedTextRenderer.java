/*
 * Turns markup text into a SpannableStringBuilder in stages. Plugins rewrite the input, a
 * DocumentParser builds blocks line by line and then parses their inlines, and registered
 * factories may replace the resulting tree. A Message2 visitor then walks the tree to collect text
 * and spans. Plugins are consulted in list order, before parsing through translate and after the
 * visit through afterRender. A result with no text falls back to the original input.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Collections;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SpannedTextRenderer extends SpannableFormatter {
    /**
     * Set to true by the constructor; it lets toSpannable return the raw input when rendering
     * yields no text.
     */
    public final boolean fallbackToSource;
    public final ValueHolder4 renderContext;
    public final List<WebViewBridge> plugins;
    public final ModuleRegistry options;

    public SpannedTextRenderer(ModuleRegistry moduleRegistry, ValueHolder4 valueHolder4, List list) {
        this.options = moduleRegistry;
        this.renderContext = valueHolder4;
        this.plugins = list;
        this.fallbackToSource = true;
    }

    @Override
    public final SpannableStringBuilder toSpannable(String input) {
        String text = input;
        // Each plugin's translate receives the previous plugin's output, so the order of the list
        // matters.
        for (WebViewBridge webViewBridge : this.plugins) {
            text = webViewBridge.translate(text);
        }
        ModuleRegistry moduleRegistry = this.options;
        moduleRegistry.getClass();
        // The check runs after translation, so a plugin returning null also fails here.
        if (text == null) {
            throw new NullPointerException("input must not be null");
        }
        DocumentParser documentParser = new DocumentParser(moduleRegistry.modules, moduleRegistry.state, moduleRegistry.observers);
        int i = 0;
        // Feed the parser line by line, treating "\n", "\r" and "\r\n" as line breaks
        while (true) {
            // Example "a\r\nb": the scan stops at index 1 and feeds "a". i becomes 2, and because
            // index 1 is '\r' and index 2 is '\n', i skips to 3. The next scan finds no break and
            // exits, leaving "b" for the tail step.
            int length = text.length();
            int i2 = i;
            while (true) {
                if (i2 < length) {
                    char charAt = text.charAt(i2);
                    if (charAt == '\n' || charAt == '\r') {
                        break;
                    }
                    i2++;
                } else {
                    i2 = -1;
                    break;
                }
            }
            if (i2 == -1) {
                break;
            }
            documentParser.incorporateLine(text.substring(i, i2));
            i = i2 + 1;
            // The i < length test stops a trailing lone '\r' from reading past the end of the
            // text.
            if (i < text.length() && text.charAt(i2) == '\r' && text.charAt(i) == '\n') {
                i = i2 + 2;
            }
        }
        // Feeds whatever follows the last break. A text ending in a break leaves i equal to its
        // length, so no empty trailing line is added, and an empty text feeds nothing.
        if (text.length() > 0 && (i == 0 || i < text.length())) {
            documentParser.incorporateLine(text.substring(i));
        }
        // Closes every block still open, so each block is complete before inline parsing starts.
        documentParser.finalizeBlocks(documentParser.openBlockParsers);
        LinkedHashMap definitions = documentParser.definitions;
        List<DelimiterProcessor> delimiterProcessors = documentParser.delimiterProcessors;
        // Inline parsing shares the parser's delimiter processors and the definitions gathered
        // during block parsing.
        ValueHolder4 inlineContext = new ValueHolder4(12, delimiterProcessors, definitions);
        ((NoOpListener) documentParser.inlineParserFactory).getClass();
        LineSource lineSource = new LineSource(inlineContext);
        // Each block parses its own inline content through the shared LineSource.
        Iterator it = documentParser.allBlockParsers.iterator();
        while (it.hasNext()) {
            ((Block) it.next()).parseInlines(lineSource);
        }
        Expr expr = documentParser.documentBlockParser.document;
        // Each factory's fetch result replaces expr, so when factories exist the last one's result
        // is rendered instead of the parsed document.
        Iterator it2 = moduleRegistry.factories.iterator();
        while (it2.hasNext()) {
            expr = ((ResultSource) it2.next()).fetch();
        }
        Iterator<WebViewBridge> it3 = this.plugins.iterator();
        while (it3.hasNext()) {
            it3.next().getClass();
        }
        ValueHolder4 valueHolder4 = this.renderContext;
        Message2.TableThemeBuilder tableThemeBuilder = (Message2.TableThemeBuilder) valueHolder4.first;
        RequestConfig requestConfig = (RequestConfig) valueHolder4.second;
        MultiTypeCallback multiTypeCallback = new MultiTypeCallback();
        CommonUtils commonUtils = new CommonUtils();
        SpanCollector spanCollector = new SpanCollector();
        // The visitor gets a read-only view of the theme builder's handlers.
        Map unmodifiableMap = Collections.unmodifiableMap(tableThemeBuilder.handlers);
        Message2 message2 = new Message2(requestConfig, multiTypeCallback, spanCollector, unmodifiableMap, commonUtils);
        // Walking the tree fills message2's SpanCollector with plain text and span entries.
        expr.accept(message2);
        Iterator<WebViewBridge> it4 = this.plugins.iterator();
        while (it4.hasNext()) {
            // afterRender runs once per plugin, only after the whole tree has been visited.
            it4.next().afterRender(message2);
        }
        SpanCollector spanCollector2 = message2.spanCollector;
        StringBuilder sb3 = spanCollector2.text;
        SpannableStringBuilder spannableStringBuilder = new SpanCollector.SpannableBuilder(sb3);
        // Each recorded span is applied to the collected text with its own start, end and flags.
        Iterator it5 = spanCollector2.spans.iterator();
        while (it5.hasNext()) {
            SpanCollector.SpanEntry spanEntry = (SpanCollector.SpanEntry) it5.next();
            int i3 = spanEntry.start;
            spannableStringBuilder.setSpan(spanEntry.what, i3, spanEntry.end, spanEntry.flags);
        }
        // The fallback uses input rather than the translated text, so plugin rewrites do not show
        // in it.
        if (TextUtils.isEmpty(spannableStringBuilder) && this.fallbackToSource && !TextUtils.isEmpty(input)) {
            return new SpannableStringBuilder(input);
        }
        return spannableStringBuilder;
    }
}
