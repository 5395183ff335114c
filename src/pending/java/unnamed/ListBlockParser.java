/*
 * Parses CommonMark-style lists. The factory's tryStart looks for a bullet or ordered marker at
 * the line's first non-space character, measures where the item content begins, and returns either
 * a lone item block, which continues the current list, or a new list block plus its item. The list
 * parser itself continues on every line and counts lines around blank ones, so that canContain can
 * clear the list's enabled flag when a child follows a blank line.
 */
package unnamed;

public final class ListBlockParser extends AbstractBlock {

    public static final class ListBlockParserFactory extends BaseHandler {
        @Override
        public final ItemGroup tryStart(DocumentParser documentParser, DocumentParser.BlockStartState blockStartState) {
            Block block = blockStartState.activeBlockParser;
            int indent = documentParser.indent;
            // With 4 or more columns of indent no list can start here, and null is returned.
            if (indent < 4) {
                int markerIndex = documentParser.nextNonSpace;
                int markerColumn = documentParser.column + indent;
                StringBuilder paragraphText;
                // inParagraph is true only when the active block is of this type and its buffered
                // text is non-empty; that case makes the rules below stricter.
                if (!(block instanceof org.commonmark.internal.a)
                        || (paragraphText = ((org.commonmark.internal.a) block).b.b).length() == 0) {
                    paragraphText = null;
                }
                boolean inParagraph = paragraphText != null;
                CharSequence charSequence = documentParser.text;
                char charAt = charSequence.charAt(markerIndex);
                ListMarker listMarker;
                parseMarker: {
                    // A bullet counts only when followed by a space, a tab or the end of the line:
                    // "-foo" is rejected, while "- foo" and a bare "-" are accepted. afterMarker
                    // is the index just past the marker.
                    if (charAt == '*' || charAt == '+' || charAt == '-') {
                        int afterMarker = markerIndex + 1;
                        char next;
                        if (afterMarker < charSequence.length() && (next = charSequence.charAt(afterMarker)) != '\t' && next != ' ') {
                            listMarker = null;
                        } else {
                            BulletListBlock bulletList = new BulletListBlock();
                            bulletList.bulletMarker = charAt;
                            listMarker = new ListMarker(bulletList, afterMarker);
                        }
                    } else {
                        int length = charSequence.length();
                        int position = markerIndex;
                        int digitCount = 0;
                        // Up to nine digits must be followed by '.' or ')'. A tenth digit, any
                        // other character, end of line, or a delimiter with no digits before it
                        // yields no marker; "12) x" yields start 12 with delimiter ')'.
                        while (position < length) {
                            char current = charSequence.charAt(position);
                            if (current != ')' && current != '.') {
                                switch (current) {
                                    case '0':
                                    case '1':
                                    case '2':
                                    case '3':
                                    case '4':
                                    case '5':
                                    case '6':
                                    case '7':
                                    case '8':
                                    case '9':
                                        if (++digitCount > 9) {
                                            break;
                                        }
                                        position++;
                                        continue;
                                    default:
                                        break;
                                }
                                break;
                            }
                            if (digitCount >= 1) {
                                int afterMarker = position + 1;
                                // As with bullets, the delimiter must be followed by a space, a
                                // tab or the end of the line.
                                if (afterMarker < charSequence.length()) {
                                    char next = charSequence.charAt(afterMarker);
                                    if (next != '\t' && next != ' ') {
                                        break;
                                    }
                                }
                                String number = charSequence.subSequence(markerIndex, position).toString();
                                OrderedListBlock orderedList = new OrderedListBlock();
                                // The nine-digit limit keeps parseInt within int range; the
                                // largest value, 999999999, is below 2^31.
                                orderedList.startNumber = Integer.parseInt(number);
                                orderedList.delimiter = current;
                                listMarker = new ListMarker(orderedList, afterMarker);
                                break parseMarker;
                            }
                            break;
                        }
                        listMarker = null;
                    }
                }
                ListMarkerPosition markerPosition;
                findContent: {
                    if (listMarker != null) {
                        BaseFlaggedItem markerBlock = listMarker.block;
                        int index = listMarker.indent;
                        // Converts the index just past the marker into a column; for "10. x" at
                        // column 0 the result is 3.
                        int markerEndColumn = index - markerIndex + markerColumn;
                        int length = charSequence.length();
                        int column = markerEndColumn;
                        while (true) {
                            boolean hasContent;
                            if (index < length) {
                                char current = charSequence.charAt(index);
                                if (current == '\t') {
                                    // A tab advances to the next multiple of 4, so column 5
                                    // becomes 8.
                                    column = 4 - column % 4 + column;
                                    index++;
                                    continue;
                                }
                                if (current == ' ') {
                                    column++;
                                    index++;
                                    continue;
                                }
                                hasContent = true;
                            } else {
                                hasContent = false;
                            }
                            // Inside a paragraph, a list may start only with a non-empty item and,
                            // if ordered, only at number 1; otherwise no list starts.
                            if (inParagraph && (markerBlock instanceof OrderedListBlock && ((OrderedListBlock) markerBlock).startNumber != 1 || !hasContent)) {
                                break;
                            }
                            // Content begins after the whitespace, unless the line is blank or the
                            // gap exceeds 4 columns; then it begins one column past the marker.
                            // "-" followed by six spaces and "x" gives column 2.
                            int contentColumn = !hasContent || column - markerEndColumn > 4 ? markerEndColumn + 1 : column;
                            markerPosition = new ListMarkerPosition(markerBlock, contentColumn);
                            break findContent;
                        }
                    }
                    markerPosition = null;
                }
                if (markerPosition != null) {
                    BaseFlaggedItem baseFlaggedItem2 = markerPosition.block;
                    int contentIndex = markerPosition.indent;
                    // The new item block gets the content column measured from the current column.
                    BracketMatcher bracketMatcher = new BracketMatcher(contentIndex - documentParser.column);
                    if (block instanceof ListBlockParser) {
                        BaseFlaggedItem baseFlaggedItem3 = ((ListBlockParser) block).listBlock;
                        // If the active list is of the same kind with the same bullet character or
                        // delimiter, only a new item is returned and the list continues; '-' after
                        // a '*' list, or ')' after a '.' list, starts a new list.
                        if (baseFlaggedItem3 instanceof BulletListBlock && baseFlaggedItem2 instanceof BulletListBlock
                                ? Character.valueOf(((BulletListBlock) baseFlaggedItem3).bulletMarker).equals(Character.valueOf(((BulletListBlock) baseFlaggedItem2).bulletMarker))
                                : baseFlaggedItem3 instanceof OrderedListBlock && baseFlaggedItem2 instanceof OrderedListBlock
                                ? Character.valueOf(((OrderedListBlock) baseFlaggedItem3).delimiter).equals(Character.valueOf(((OrderedListBlock) baseFlaggedItem2).delimiter)) : false) {
                            Block[] blockArr = {bracketMatcher};
                            ItemGroup itemGroup = new ItemGroup(blockArr);
                            itemGroup.index = contentIndex;
                            return itemGroup;
                        }
                    }
                    ListBlockParser listBlockParser = new ListBlockParser(baseFlaggedItem2);
                    // Each new list starts with enabled set; canContain may clear it later.
                    baseFlaggedItem2.enabled = true;
                    Block[] blockArr = {listBlockParser, bracketMatcher};
                    ItemGroup itemGroup2 = new ItemGroup(blockArr);
                    itemGroup2.index = contentIndex;
                    return itemGroup2;
                }
            }
            return null;
        }
    }

    /**
     * Result of measuring whitespace: the list block and the column where item content begins.
     */
    public static final class ListMarkerPosition {
        public final BaseFlaggedItem block;
        public final int indent;

        public ListMarkerPosition(BaseFlaggedItem baseFlaggedItem, int i) {
            this.block = baseFlaggedItem;
            this.indent = i;
        }
    }

    /**
     * Result of reading the marker: the new list block and the index just past the marker.
     */
    public static final class ListMarker {
        public final BaseFlaggedItem block;
        public final int indent;

        public ListMarker(BaseFlaggedItem baseFlaggedItem, int i) {
            this.block = baseFlaggedItem;
            this.indent = i;
        }
    }

    public final BaseFlaggedItem listBlock;
    /**
     * Counts non-blank lines since the most recent blank line, or since the list began if none has
     * appeared.
     */
    public int blankLinesSeen;
    /**
     * Set by each blank line and cleared once canContain has acted on it.
     */
    public boolean sawBlankLine;

    public ListBlockParser(BaseFlaggedItem baseFlaggedItem) {
        this.listBlock = baseFlaggedItem;
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final BlockContinuation tryContinue(DocumentParser documentParser) {
        // The list continues at the current index on every line; this counter work only feeds
        // canContain.
        if (documentParser.blank) {
            this.sawBlankLine = true;
            this.blankLinesSeen = 0;
        } else if (this.sawBlankLine) {
            this.blankLinesSeen++;
        }
        return BlockContinuation.atIndex(documentParser.index);
    }

    @Override
    public final boolean canContain(BaseItem item) {
        // Only VisitingElement children are accepted, and other items are refused before the
        // blank-line check runs.
        if (!(item instanceof VisitingElement)) {
            return false;
        }
        // A child arriving on the first non-blank line after a blank one clears enabled. Resetting
        // the flag means it fires once per blank gap.
        if (this.sawBlankLine && this.blankLinesSeen == 1) {
            this.listBlock.enabled = false;
            this.sawBlankLine = false;
        }
        return true;
    }

    @Override
    public final BaseItem getBlock() {
        return this.listBlock;
    }
}
