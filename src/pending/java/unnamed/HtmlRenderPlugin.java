/*
 * Renders raw HTML into a text builder and wires HTML nodes into a visitor-based renderer. reset
 * must run first: it registers the tag visitors, builds the renderer once and creates the shared
 * HtmlRenderState. renderHtml walks the tokens of an HTML string, appending text to the message's
 * builder while tracking open block tags as a parent-linked tree and inline tags as a list, each
 * with start and end offsets into that builder. addVisitor later hands the message and that state
 * to the renderer, and addInterceptor registers the block and inline node handlers, both given
 * this plugin.
 */
package unnamed;

import io.noties.markwon.html.jsoup.parser.ParseErrorList;
import io.noties.markwon.html.jsoup.parser.Token;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class HtmlRenderPlugin extends DefaultCallbacks {

    /**
     * Passed into each HtmlRenderState created by reset.
     */
    public final TagReplacement tagStack = new TagReplacement();

    /**
     * Collects visitors; it can be built only once, so a second reset throws.
     */
    public final MappedHtmlRenderer.VisitorTableBuilder visitorBuilder = new MappedHtmlRenderer.VisitorTableBuilder();

    /**
     * Null until reset runs; addVisitor throws while it is null.
     */
    public HtmlRenderer outputRenderer;
    /**
     * Open-tag state shared between renderHtml and the renderer; replaced on every reset.
     */
    public HtmlRenderState renderState;

    /**
     * Does nothing for null html. Tag start and end values are builder lengths taken when the tag
     * opens or closes, so a tag covers the text appended between the two.
     */
    public static void renderHtml(HtmlRenderPlugin self, Message2 from, String html) {
        if (html != null) {
            HtmlRenderState state = self.renderState;
            TextBuilder text = from.text;
            StringBuilder builder = text.builder;
            Set<String> voidTags = HtmlRenderState.VOID_TAGS;
            Set<String> newLineTags = HtmlRenderState.NEW_LINE_TAGS;
            ArrayList inlineTags = state.inlineTags;
            Set<String> inlineTagNames = HtmlRenderState.INLINE_TAGS;
            io.noties.markwon.html.jsoup.parser.a tokeniser = new io.noties.markwon.html.jsoup.parser.a(
                    new HtmlInputReader(html), new ParseErrorList(0));
            while (true) {
                Token token = tokeniser.o();
                Token.TokenType tokenType = token.a;
                // The loop ends only on a token of EOF type; token types other than the three
                // handled below are skipped.
                if (Token.TokenType.EOF == tokenType) {
                    return;
                }
                int ordinal = tokenType.ordinal();
                if (ordinal == 1) {
                    // start tag
                    Token.g startTag = (Token.g) token;
                    // Inline tags are appended to a flat list; every other name becomes a block
                    // tag in the tree.
                    if (inlineTagNames.contains(startTag.c)) {
                        String name = startTag.c;
                        HtmlTag tag = new HtmlTag.Inline(name, builder.length(), HtmlRenderState.attributesOf(startTag));
                        // A newline requested by a closed block is written before the inline
                        // content, unless the text is empty or already ends with one.
                        if (state.needsNewLine) {
                            int length = text.length();
                            if (length > 0 && '\n' != text.charAt(length - 1)) {
                                HtmlRenderer.appendChar(text, '\n');
                            }
                            state.needsNewLine = false;
                        }
                        // Void tags and tags with the i flag close at once: their replacement
                        // text, if any, is appended and the end is set to the new builder length.
                        if (voidTags.contains(name) || startTag.i) {
                            String replacement = TagReplacement.replacementFor(tag);
                            if (replacement != null && replacement.length() > 0) {
                                text.appendText(replacement);
                            }
                            int length = builder.length();
                            if (!tag.isClosed()) {
                                tag.end = length;
                            }
                        }
                        // Stays in the list even when closed; end tags search it from the back for
                        // an open tag of the same name.
                        inlineTags.add(tag);
                    } else {
                        String name = startTag.c;
                        // an open paragraph (or a list item followed by another one) is closed implicitly
                        if ("p".equals(state.currentBlock.name)) {
                            // Closing a p also writes a newline, the li case does not, and both
                            // move currentBlock back to the parent.
                            state.currentBlock.closeAt(builder.length());
                            HtmlRenderer.appendChar(text, '\n');
                            state.currentBlock = state.currentBlock.parent;
                        } else if ("li".equals(name) && "li".equals(state.currentBlock.name)) {
                            state.currentBlock.closeAt(builder.length());
                            state.currentBlock = state.currentBlock.parent;
                        }
                        // New-line tags start on a fresh line and set preformatted mode on for pre
                        // and off for any other such tag.
                        if (newLineTags.contains(name)) {
                            state.preformatted = "pre".equals(name);
                            int length = text.length();
                            if (length > 0 && '\n' != text.charAt(length - 1)) {
                                HtmlRenderer.appendChar(text, '\n');
                            }
                        } else if (state.needsNewLine) {
                            int length = text.length();
                            if (length > 0 && '\n' != text.charAt(length - 1)) {
                                HtmlRenderer.appendChar(text, '\n');
                            }
                            state.needsNewLine = false;
                        }
                        int length = builder.length();
                        Map<String, String> attributes = HtmlRenderState.attributesOf(startTag);
                        HtmlTag.Block parent = state.currentBlock;
                        HtmlTag.Block block = new HtmlTag.Block(name, length, attributes, parent);
                        // A void block gets its replacement text and closes immediately, so it is
                        // added as a child but never becomes currentBlock.
                        boolean isVoid = voidTags.contains(name) || startTag.i;
                        if (isVoid) {
                            String replacement = TagReplacement.replacementFor(block);
                            if (replacement != null && replacement.length() > 0) {
                                text.appendText(replacement);
                            }
                            block.closeAt(builder.length());
                        }
                        // Children lists are created lazily with room for two entries.
                        ArrayList children = parent.children;
                        if (children == null) {
                            children = new ArrayList<>(2);
                            parent.children = children;
                        }
                        children.add(block);
                        if (!isVoid) {
                            state.currentBlock = block;
                        }
                    }
                } else if (ordinal == 2) {
                    // end tag
                    Token.h endTag = (Token.f) token;
                    if (inlineTagNames.contains(endTag.c)) {
                        String name = endTag.c;
                        // Searches inline tags from the most recent for an open one (end below
                        // zero) with this name; an end tag with no match is ignored.
                        int index = inlineTags.size() - 1;
                        HtmlTag tag;
                        while (true) {
                            if (index <= -1) {
                                tag = null;
                                break;
                            }
                            tag = (HtmlTag.Inline) inlineTags.get(index);
                            if (name.equals(tag.name) && tag.end < 0) {
                                break;
                            }
                            index--;
                        }
                        if (tag != null) {
                            // An element with no text since its start gets its replacement text
                            // appended before it closes.
                            if (tag.start == text.length()) {
                                String replacement = TagReplacement.replacementFor(tag);
                                if (replacement != null) {
                                    text.appendText(replacement);
                                }
                            }
                            int length = builder.length();
                            if (!tag.isClosed()) {
                                tag.end = length;
                            }
                        }
                    } else {
                        String name = endTag.c;
                        HtmlTag.Block block;
                        // Walks parents from currentBlock and stops at the first block that has
                        // this name or is already closed; running past the top leaves null and the
                        // end tag is ignored.
                        for (block = state.currentBlock; block != null && !name.equals(block.name) && !block.isClosed(); block = block.parent) {}
                        if (block != null) {
                            int start = block.start;
                            if ("pre".equals(name)) {
                                state.preformatted = false;
                            }
                            // As for inline tags, an empty block gets its replacement text.
                            if (start == text.length()) {
                                String replacement = TagReplacement.replacementFor(block);
                                if (replacement != null) {
                                    text.appendText(replacement);
                                }
                            }
                            block.closeAt(builder.length());
                            // A non-empty block sets the newline request to whether its name is a
                            // new-line tag, which may clear an earlier request; an empty block
                            // leaves it as it was.
                            if (start != block.end) {
                                state.needsNewLine = newLineTags.contains(block.name);
                            }
                            // A closing p always adds a newline, on top of any pending request.
                            if ("p".equals(name)) {
                                HtmlRenderer.appendChar(text, '\n');
                            }
                            // Blocks opened inside this one and still open stay unclosed while
                            // currentBlock moves to its parent.
                            state.currentBlock = block.parent;
                        }
                    }
                } else if (ordinal == 4) {
                    // character data
                    Token.b characters = (Token.b) token;
                    // Inside pre, character data is appended as is, with no whitespace collapsing
                    // and no pending newline.
                    if (state.preformatted) {
                        text.appendText(characters.b);
                    } else {
                        if (state.needsNewLine) {
                            int length = text.length();
                            if (length > 0 && '\n' != text.charAt(length - 1)) {
                                HtmlRenderer.appendChar(text, '\n');
                            }
                            state.needsNewLine = false;
                        }
                        String data = characters.b;
                        // Remembered so a trailing space is added only when this token appended
                        // something.
                        int startLength = builder.length();
                        int dataLength = data.length();
                        // runs of whitespace collapse into a single space
                        boolean hadWhitespace = false;
                        // Example: with the builder holding "x", the data "  a \n b " appends " a
                        // b ": the leading run adds a space because "x" is not whitespace, the
                        // middle run adds one space, and the trailing run adds one because text
                        // was appended.
                        for (int i = 0; i < dataLength; i++) {
                            char ch = data.charAt(i);
                            if (Character.isWhitespace(ch)) {
                                hadWhitespace = true;
                            } else {
                                if (hadWhitespace) {
                                    int currentLength = builder.length();
                                    if (currentLength > 0 && !Character.isWhitespace(builder.charAt(currentLength - 1))) {
                                        HtmlRenderer.appendChar(text, ' ');
                                    }
                                }
                                HtmlRenderer.appendChar(text, ch);
                                hadWhitespace = false;
                            }
                        }
                        if (hadWhitespace && startLength < builder.length()) {
                            HtmlRenderer.appendChar(text, ' ');
                        }
                    }
                }
                token.a();
            }
        }
    }

    /**
     * Must run before addVisitor. Adds eleven visitors and then builds the renderer; a second call
     * throws IllegalStateException because the builder is already marked built, after the visitors
     * have been added again.
     */
    @Override
    public final void reset() {
        MappedHtmlRenderer.VisitorTableBuilder builder = visitorBuilder;
        SuffixedNumberParser numberParser = new SuffixedNumberParser();
        builder.add(new NumberSuffixVisitor(numberParser));
        builder.add(new BlockVisitor(1));
        builder.add(new ImageVisitor());
        builder.add(new ListItemVisitor(1));
        builder.add(new ListItemVisitor(2));
        builder.add(new BlockVisitor(2));
        builder.add(new StrikethroughRenderer());
        builder.add(new EmphasisVisitor());
        builder.add(new CodeVisitor());
        builder.add(new BlockVisitor(0));
        builder.add(new ListItemVisitor(0));
        Object inlineTags = HtmlRenderState.INLINE_TAGS;
        WhitespaceCollapser.WhitespaceCollapserBuilder collapser = new WhitespaceCollapser.WhitespaceCollapserBuilder();
        TagReplacement replacement = this.tagStack;
        renderState = new HtmlRenderState(replacement, collapser);
        HashMap visitors = builder.visitors;
        if (builder.built) {
            throw new IllegalStateException("Builder has been already built");
        }
        builder.built = true;
        HtmlRenderer renderer;
        // A builder with no visitors yields EmptyHtmlRenderer; otherwise the visitors map is
        // wrapped read-only.
        if (visitors.size() > 0) {
            Map map = Collections.unmodifiableMap(visitors);
            renderer = new MappedHtmlRenderer(map);
        } else {
            renderer = new EmptyHtmlRenderer();
        }
        this.outputRenderer = renderer;
    }

    @Override
    public final void addVisitor(Message2 message2) {
        HtmlRenderer renderer = this.outputRenderer;
        if (renderer == null) {
            throw new IllegalStateException("Unexpected state, html-renderer is not defined");
        }
        // Renders with the state built by reset and filled by renderHtml.
        renderer.render(message2, renderState);
    }

    @Override
    public final void addInterceptor(Message2.Message2Builder builder) {
        builder.register(HtmlBlockNode.class, new DataEncoder(this));
        builder.register(HtmlInlineNode.class, new ActionBinder(this));
    }
}
