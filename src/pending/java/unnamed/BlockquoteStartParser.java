/*
 * Recognises a '>' block-quote marker at the parser's next non-space position. The nested start
 * handler opens a new quote block, and the outer block's tryContinue keeps an open quote going on
 * a later line. Both work out the column where content begins in the same way, from the parser's
 * current column, indent and text.
 */
package unnamed;

public final class BlockquoteStartParser
  extends AbstractBlock
{
  public final BlockquoteItem blockParser = new BlockquoteItem();
  
  /**
   * Returns true only when the indent is under four columns and the character at the given index
   * is '>', so an index past the end of the text gives false.
   */
  public static boolean isBlockquoteMarker(DocumentParser paramDocumentParser, int paramInt)
  {
    CharSequence localCharSequence = paramDocumentParser.text;
    return paramDocumentParser.indent < 4 && paramInt < localCharSequence.length() && localCharSequence.charAt(paramInt) == '>';
  }
  
  @Override
  public final BlockStart tryContinue(DocumentParser paramDocumentParser)
  {
    int i = paramDocumentParser.nextNonSpace;
    if (isBlockquoteMarker(paramDocumentParser, i))
    {
      // Content starts one column past the marker, or two columns past it when a space or tab
      // follows. For example, column 0 with indent 2 gives 3, or 4 when a space follows.
      int column = paramDocumentParser.column + paramDocumentParser.indent;
      int k = column + 1;
      CharSequence text = paramDocumentParser.text;
      i++;
      if (i < text.length())
      {
        char m = text.charAt(i);
        // A tab or space after '>' belongs to the marker
        if (m == '\t' || m == ' ') {
          k = column + 2;
        }
      }
      return new BlockStart(-1, k, false);
    }
    return null;
  }
  
  @Override
  public final BaseItem getBlockParser()
  {
    return this.blockParser;
  }
  
  public static final class BlockquoteStart
    extends BaseHandler
  {
    @Override
    public final ItemGroup tryStart(DocumentParser paramDocumentParser, DocumentParser.BlockStartState paramBlockStartState)
    {
      int i = paramDocumentParser.nextNonSpace;
      if (BlockquoteStartParser.isBlockquoteMarker(paramDocumentParser, i))
      {
        int column = paramDocumentParser.column + paramDocumentParser.indent;
        int j = column + 1;
        CharSequence text = paramDocumentParser.text;
        int k = i + 1;
        if (k < text.length())
        {
          char m = text.charAt(k);
          if (m == '\t' || m == ' ') {
            j = column + 2;
          }
        }
        // The new group holds a fresh quote block, and its lastIndex records the column where
        // content starts.
        Block[] blocks = {new BlockquoteStartParser()};
        ItemGroup group = new ItemGroup(blocks);
        group.lastIndex = j;
        return group;
      }
      return null;
    }
  }
}
