/*
 * Renders elements tagged "s" or "del": block children are visited first, then the spans from the
 * StrikethroughNode factory in the configuration cover the element's start to end range.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public final class StrikethroughRenderer extends ElementVisitor {
    @Override
    public final void visit(Message2 message, EntityInsertionAdapter visitor, MarkupElement data) {
        if (data.isBlock()) {
            ElementVisitor.visitAll(message, visitor, data.getAsBlock());
        }
        SpanBuilder builder = message.builder;
        RequestConfig options = message.configuration;
        RenderPrepareControllerImpl prepare = options.options.get(StrikethroughNode.class);
        // With no factory registered, null is passed as the spans.
        SpanBuilder.setSpans(builder, prepare == null ? null : prepare.getSpans(options, message.renderProps), data.start(), data.end());
    }

    @Override
    public final Collection<String> getNames() {
        return Arrays.asList("s", "del");
    }
}
