/*
 * Container block in a line-by-line DocumentParser that decides from blankness and indentation
 * whether it continues to the next line. A blank line continues it only after its VisitingElement
 * has a first child. That line also records in isCapturing whether the active block is a
 * ClickEvent or VisitingElement, and the flag later lets canContain disable a BaseFlaggedItem
 * parent. A non-blank line continues it when indented by at least minLength.
 */
package unnamed;

public final class BracketMatcher extends AbstractBlock {
    public final VisitingElement current = new VisitingElement();
    public boolean isCapturing;
    public final int minLength;

    public BracketMatcher(int minLength) {
        this.minLength = minLength;
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final BlockContinuation match(DocumentParser state) {
        if (state.blank) {
            // A blank line continues the block only once it has content.
            if (this.current.firstChild != null) {
                BaseItem activeBlock = state.getActiveBlockParser().getCurrent();
                this.isCapturing = activeBlock instanceof ClickEvent || activeBlock instanceof VisitingElement;
                return BlockContinuation.atIndex(state.nextNonSpace);
            }
        } else if (state.indent >= this.minLength) {
            // Consumes minLength columns: with minLength 4 at column 2, parsing resumes at column
            // 6.
            return new BlockContinuation(-1, state.column + this.minLength, false);
        }

        // Null ends the block on this line.
        return null;
    }

    @Override
    public final boolean canContain(BaseItem item) {
        if (this.isCapturing) {
            BaseItem parent = (BaseItem) this.current.parent;
            if (parent instanceof BaseFlaggedItem) {
                ((BaseFlaggedItem) parent).enabled = false;
            }
        }

        return true;
    }

    @Override
    public final BaseItem getCurrent() {
        return this.current;
    }
}
