/*
 * A block parser for indented code collects lines as they arrive and joins them into the output
 * literal only when close is called. The nested factory opens a block for a non-blank line
 * indented four or more columns, unless the active block's output is a ClickEvent. findStart keeps
 * the block going while lines stay indented or are blank, and returns null otherwise.
 */
package unnamed;

import java.util.ArrayList;

public final class LineBuffer extends AbstractBlock {
   public final IndentedCode output = new IndentedCode();
   public final ArrayList lines = new ArrayList<>();

   @Override
   public final void addContent(CharSequence line) {
      this.lines.add(line);
   }

   @Override
   public final void close() {
      ArrayList lines = this.lines;

      int last;
      int index;
      // skip trailing blank lines
      for(last = lines.size() - 1; last >= 0; --last) {
         CharSequence line = (CharSequence)lines.get(last);
         int length = line.length();
         index = 0;

         int firstNonBlank;
         while(true) {
            if (index >= length) {
               firstNonBlank = -1;
               break;
            }

            char ch = line.charAt(index);
            // Tab, line feed, vertical tab, form feed, carriage return and space count as blank.
            if (ch != 9 && ch != 10 && ch != 11 && ch != 12 && ch != 13 && ch != 32) {
               firstNonBlank = index;
               break;
            }

            ++index;
         }

         int blank;
         if (firstNonBlank == -1) {
            blank = 1;
         } else {
            blank = 0;
         }

         if (blank != 0) {
            continue;
         }
         break;
      }

      StringBuilder builder = new StringBuilder();

      // Each kept line gets a trailing newline; if every line is blank, last ends at -1 and the
      // literal is empty.
      for(index = 0; index < last + 1; ++index) {
         builder.append((CharSequence)lines.get(index));
         builder.append('\n');
      }

      String text = builder.toString();
      this.output.literal = text;
   }

   @Override
   public final BlockContinuation findStart(ParseState state) {
      // A line indented four or more columns continues the block at column + 4.
      if (state.indent >= 4) {
         return new BlockContinuation(-1, state.column + 4, false);
      } else {
         // A blank line continues at its first non-space index, and any other line ends the block
         // with null.
         return state.blank ? BlockContinuation.atIndex(state.nextNonSpace) : null;
      }
   }

   @Override
   public final BaseItem getOutput() {
      return this.output;
   }

   public static final class LineBufferFactory extends BaseHandler {
      @Override
      public final ItemGroup tryMatch(ParseState state, ParseState.BlockStartState startState) {
         if (state.indent >= 4 && !state.blank && !(state.getActiveBlock().getOutput() instanceof ClickEvent)) {
            ParserBlock[] blocks = new ParserBlock[]{new LineBuffer()};
            ItemGroup group = new ItemGroup(blocks);
            // Content begins four columns past the current column.
            group.lastIndex = state.column + 4;
            return group;
         }

         return null;
      }
   }
}
