/*
 * Gives Block implementations default behaviour: the line, content and close hooks do nothing, and
 * type checks decide container and paragraph status.
 */
package unnamed;

public abstract class AbstractBlock implements Block {
    @Override
    public boolean canContain(BaseItem child) {
        // Only BlockquoteStartParser instances accept children; every other block refuses any
        // child.
        return this instanceof BlockquoteStartParser;
    }

    @Override
    public void addLine(LineSource lineSource) {
    }

    @Override
    public void addContent(CharSequence reference) {
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isContainer() {
        return this instanceof BlockquoteStartParser;
    }

    @Override
    public boolean isParagraph() {
        return this instanceof org.commonmark.internal.a;
    }
}
