/*
 * Holds a rectangular grid of bytes indexed as column x and row y, stored row by row. The `kind`
 * field records which constructor built the grid: 0 for the width and height form, 1 for the size
 * and function form. Only kind 0 prints its cells in `toString`.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteGrid {
  public final Object cells;

  public final int height;

  /**
   * Set to 0 by the width and height constructor and to 1 by the size and function constructor;
   * `toString` checks it before casting `cells`.
   */
  public final int kind;

  public final int width;

  public ByteGrid(int size, Function1 init) {
    this.kind = 1;
    this.width = size;
    this.height = size;
    this.cells = init;
  }

  public final byte get(int x, int y) {
    // The row index comes first, so `get(2, 0)` reads the third byte of the first row.
    return ((byte[][]) this.cells)[y][x];
  }

  public final void set(int x, int y, int value) {
    ((byte[][]) this.cells)[y][x] = (byte) value;
  }

  @Override
  public String toString() {
    // A kind 1 grid prints the default object description instead of its cells.
    if (this.kind != 0)
      return super.toString();
    // Each cell takes two characters, as in " 0", " 1" or two spaces for any other value; each row
    // also adds a newline.
    StringBuilder sb = new StringBuilder(this.width * 2 * this.height + 2);
    int h = this.height;
    int w = this.width;
    for (int y = 0; y < h; y++) {
      byte[] btArray = ((byte[][]) this.cells)[y];
      for (int x = 0; x < w; x++) {
        switch (btArray[x]) {
          case 0:
            sb.append(" 0");
            break;
          case 1:
            sb.append(" 1");
            break;
          default:
            sb.append("  ");
            break;
        }
      }
      sb.append('\n');
    }
    return sb.toString();
  }

  public ByteGrid(int width, int height) {
    this.kind = 0;
    this.cells = new byte[height][width];
    this.width = width;
    this.height = height;
  }
}
