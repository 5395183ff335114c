/*
 * Styles a message's text from its markup tree. Children are visited before their parent, and the
 * subclass's span is set over the element's start-to-end range. A null span leaves that range
 * unstyled.
 */
package unnamed;

public abstract class AbstractSpanPainter extends ElementVisitor {
    @Override
    public final void visit(Message2 message,
                      EntityInsertionAdapter rh, MarkupElement mxm)
    {
        if (mxm.hasChildren()) {
            visitAll(message, rh, mxm.getChildren());
        }
        Object span = createSpan(message.config, message.callback, mxm);
        if (span != null) {
            SpanHelper.setSpans(message.builder, span, mxm.start(),
                    mxm.end());
        }
    }

    public abstract Object createSpan(RequestConfig config,
                                         MultiTypeCallback rh, MarkupElement mxm);
}
