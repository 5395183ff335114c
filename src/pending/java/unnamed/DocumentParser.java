package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.commonmark.internal.LinkReferenceDefinitionParser;

public final class DocumentParser {
    public static final LinkedHashSet<Class<? extends BaseItem>> defaultBlockTypes = new LinkedHashSet<>(Arrays.asList(BlockquoteBlock.class, HeadingBlock.class, FencedCodeBlock.class, HtmlBlock.class, ThematicBreakBlock.class, BaseFlaggedItem.class, IndentedCodeBlock.class));
    public static final Map<Class<? extends BaseItem>, BlockParserFactory> blockParserFactoriesByType;
    public CharSequence text;

    static {
        HashMap hashMap = new HashMap();
        hashMap.put(BlockquoteBlock.class, new BlockquoteStartParser.BlockquoteStart());
        hashMap.put(HeadingBlock.class, new HeadingParser.Factory());
        hashMap.put(FencedCodeBlock.class, new FencedCodeBlockParser.Factory());
        hashMap.put(HtmlBlock.class, new HtmlBlockParser.Factory());
        hashMap.put(ThematicBreakBlock.class, new ThematicBreakParser.Factory());
        hashMap.put(BaseFlaggedItem.class, new ListBlockParser.ListBlockParserFactory());
        hashMap.put(IndentedCodeBlock.class, new LineBuffer.LineBufferFactory());
        blockParserFactoriesByType = Collections.unmodifiableMap(hashMap);
    }
    public int index = 0;
    public int column = 0;
    public int nextNonSpace = 0;
    public int nextNonSpaceColumn = 0;
    public int indent = 0;
    public boolean blank;
    public boolean indented;
    public final LinkedHashMap linkReferenceDefinitions = new LinkedHashMap();
    public final ArrayList openBlockParsers = new ArrayList();
    public final LinkedHashSet allBlockParsers = new LinkedHashSet();
    public final List<BlockParserFactory> blockParserFactories;
    public final InlineParser inlineParser;
    public final List<DelimiterProcessor> delimiterProcessors;
    public final DocumentBlockParser documentBlockParser;

    public DocumentParser(ArrayList arrayList, NoOpListener inlineParserImpl, ArrayList arrayList2) {
        this.blockParserFactories = arrayList;
        this.inlineParser = inlineParserImpl;
        this.delimiterProcessors = arrayList2;
        DocumentBlockParser documentBlockParser = new DocumentBlockParser();
        this.documentBlockParser = documentBlockParser;
        this.openBlockParsers.add(documentBlockParser);
        this.allBlockParsers.add(documentBlockParser);
    }

    public final void addBlockParser(Block blockParser) {
        while (!this.getActiveBlockParser().canContain(blockParser.getBlock())) {
            this.finalizeBlock(this.getActiveBlockParser());
        }
        this.getActiveBlockParser().getBlock().appendChild(blockParser.getBlock());
        this.openBlockParsers.add(blockParser);
        this.allBlockParsers.add(blockParser);
    }

    public final void addLine() {
        CharSequence charSequence;
        if (this.indented) {
            CharSequence line = this.text;
            int start = this.index + 1;
            CharSequence rest = line.subSequence(start, line.length());
            int spaces = 4 - this.column % 4;
            StringBuilder stringBuilder = new StringBuilder(rest.length() + spaces);
            for (int i = 0; i < spaces; ++i) {
                stringBuilder.append(' ');
            }
            charSequence = stringBuilder.append(rest).toString();
        } else {
            charSequence = this.text;
            charSequence = charSequence.subSequence(this.index, charSequence.length());
        }
        this.getActiveBlockParser().addContent(charSequence);
    }

    public final void advance() {
        if (this.text.charAt(this.index) == '\t') {
            ++this.index;
            int currentColumn = this.column;
            this.column = currentColumn + (4 - currentColumn % 4);
        } else {
            ++this.index;
            ++this.column;
        }
    }

    public final void advanceToColumn(int column) {
        int nextNonSpaceColumn = this.nextNonSpaceColumn;
        if (column >= nextNonSpaceColumn) {
            this.index = this.nextNonSpace;
            this.column = nextNonSpaceColumn;
        }
        int length = this.text.length();
        while ((nextNonSpaceColumn = this.column) < column) {
            if (this.index == length) break;
            this.advance();
        }
        if (nextNonSpaceColumn > column) {
            --this.index;
            this.column = column;
            this.indented = true;
        } else {
            this.indented = false;
        }
    }

    public final void advanceToIndex(int index) {
        int nextNonSpace = this.nextNonSpace;
        if (index >= nextNonSpace) {
            this.index = nextNonSpace;
            this.column = this.nextNonSpaceColumn;
        }
        int length = this.text.length();
        while (this.index < index && this.index != length) {
            this.advance();
        }
        this.indented = false;
    }

    public final void finalizeBlock(Block type) {
        if (this.getActiveBlockParser() == type) {
            ArrayList arrayList = this.openBlockParsers;
            arrayList.remove(arrayList.size() - 1);
        }
        if (type instanceof org.commonmark.internal.a) {
            this.processReferenceDefinitions((org.commonmark.internal.a)type);
        }
        type.close();
    }

    public final void finalizeBlocks(List<Block> list) {
        for (int i = list.size() - 1; i >= 0; --i) {
            this.finalizeBlock(list.get(i));
        }
    }

    public final void findNextNonSpace() {
        int index = this.index;
        int column = this.column;
        this.blank = true;
        int length = this.text.length();
        while (true) {
            if (index >= length) break;
            char c = this.text.charAt(index);
            if (c == ' ') {
                ++index;
                ++column;
                continue;
            }
            if (c == '\t') {
                ++index;
                int remainder = column % 4;
                column += 4 - remainder;
                continue;
            }
            this.blank = false;
            break;
        }
        this.nextNonSpace = index;
        this.nextNonSpaceColumn = column;
        this.indent = column - this.column;
    }

    public final Block getActiveBlockParser() {
        return (Block)Formatter.getFromEnd(this.openBlockParsers, 1);
    }

    public final void processReferenceDefinitions(org.commonmark.internal.a paragraph) {
        LinkReferenceDefinitionParser linkReferenceDefinitionParser = paragraph.b;
        linkReferenceDefinitionParser.a();
        ArrayList arrayList = linkReferenceDefinitionParser.c;
        int count = arrayList.size();
        int i = 0;
        while (i < count) {
            Object object = arrayList.get(i);
            ++i;
            LinkReferenceDefinition definition = (LinkReferenceDefinition)object;
            Expr paragraphNode = paragraph.a;
            // Insert the definition right before the paragraph node.
            definition.unlink();
            Expr prev = paragraphNode.prev;
            definition.prev = prev;
            if (prev != null) {
                prev.next = definition;
            }
            definition.next = paragraphNode;
            paragraphNode.prev = definition;
            Expr parent = definition.parent = paragraphNode.parent;
            if (definition.prev == null) {
                parent.firstChild = definition;
            }
            String label = definition.label;
            if (this.linkReferenceDefinitions.containsKey(label)) continue;
            this.linkReferenceDefinitions.put(label, definition);
        }
    }

    public final void parseLine(String line) {
        int length = line.length();
        StringBuilder stringBuilder = null;
        for (int i = 0; i < length; ++i) {
            char c = line.charAt(i);
            if (c == '\u0000') {
                if (stringBuilder == null) {
                    stringBuilder = new StringBuilder(length);
                    stringBuilder.append(line, 0, i);
                }
                stringBuilder.append('\uFFFD');
                continue;
            }
            if (stringBuilder == null) continue;
            stringBuilder.append(c);
        }
        this.text = stringBuilder != null ? stringBuilder.toString() : line;
        this.index = 0;
        this.column = 0;
        this.indented = false;
        ArrayList openBlockParsers = this.openBlockParsers;
        int matches = 1;
        for (Block openBlockParser : (List<Block>) openBlockParsers.subList(1, openBlockParsers.size())) {
            this.findNextNonSpace();
            BlockContinue blockContinue = openBlockParser.tryContinue(this);
            if (blockContinue == null) break;
            if (blockContinue.finalize) {
                this.finalizeBlock(openBlockParser);
                return;
            }
            int newIndex = blockContinue.newIndex;
            if (newIndex != -1) {
                this.advanceToIndex(newIndex);
            } else {
                int newColumn = blockContinue.newColumn;
                if (newColumn != -1) {
                    this.advanceToColumn(newColumn);
                }
            }
            ++matches;
        }
        ArrayList unmatchedBlockParsers = new ArrayList<>(openBlockParsers.subList(matches, openBlockParsers.size()));
        Block blockParser = (Block)openBlockParsers.get(matches - 1);
        boolean allClosed = unmatchedBlockParsers.isEmpty();
        boolean tryBlockStarts = blockParser.getBlock() instanceof ClickEvent || blockParser.isContainer();
        while (tryBlockStarts) {
            this.findNextNonSpace();
            if (this.blank || this.indent < 4 && Character.isLetter(Character.codePointAt(this.text, this.nextNonSpace))) {
                this.advanceToIndex(this.nextNonSpace);
                break;
            }
            BlockStartState state = new BlockStartState(blockParser);
            Iterator<BlockParserFactory> iterator = this.blockParserFactories.iterator();
            BlockStart blockStart;
            do {
                if (!iterator.hasNext()) {
                    blockStart = null;
                    break;
                }
                blockStart = iterator.next().tryStart(this, state);
            } while (blockStart == null);
            if (blockStart == null) {
                this.advanceToIndex(this.nextNonSpace);
                break;
            }
            if (!allClosed) {
                this.finalizeBlocks(unmatchedBlockParsers);
                allClosed = true;
            }
            int newIndex = blockStart.newIndex;
            if (newIndex != -1) {
                this.advanceToIndex(newIndex);
            } else {
                int newColumn = blockStart.newColumn;
                if (newColumn != -1) {
                    this.advanceToColumn(newColumn);
                }
            }
            if (blockStart.replaceActiveBlockParser) {
                Block activeBlockParser = this.getActiveBlockParser();
                openBlockParsers.remove(openBlockParsers.size() - 1);
                this.allBlockParsers.remove(activeBlockParser);
                if (activeBlockParser instanceof org.commonmark.internal.a) {
                    this.processReferenceDefinitions((org.commonmark.internal.a)activeBlockParser);
                }
                activeBlockParser.getBlock().unlink();
            }
            Block[] blockParsers = blockStart.blockParsers;
            int count = blockParsers.length;
            for (int i = 0; i < count; ++i) {
                blockParser = blockParsers[i];
                this.addBlockParser(blockParser);
                tryBlockStarts = blockParser.isContainer();
            }
        }
        if (!allClosed && !this.blank && this.getActiveBlockParser().canHaveLazyContinuationLines()) {
            this.addLine();
            return;
        }
        if (!allClosed) {
            this.finalizeBlocks(unmatchedBlockParsers);
        }
        if (!blockParser.isContainer()) {
            this.addLine();
            return;
        }
        if (!this.blank) {
            this.addBlockParser(new org.commonmark.internal.a());
            this.addLine();
        }
    }

    public static final class BlockStartState {
        public final Block activeBlockParser;

        public BlockStartState(Block blockParser) {
            this.activeBlockParser = blockParser;
        }
    }
}
