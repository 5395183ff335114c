/*
 * Splits a CSS-style declaration string such as "color: red; margin : 0 auto" into name/value
 * pairs exposed as an Iterable. The iterator does all parsing in hasNext, which scans from the
 * saved position, stores the next pair in one reused ValueHolder4 and moves the position past it;
 * next only returns that holder. Callers must alternate hasNext and next, as a for-each loop does,
 * and copy a pair before the next hasNext overwrites it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class StyleParser {

    public static final class Declarations extends StyleParser {

        public static final class DeclarationList implements Iterable<ValueHolder4> {

            public final String css;

            public final class DeclarationIterator implements Iterator {

                /**
                 * Every next call returns this same holder, and every hasNext call overwrites it.
                 */
                public final ValueHolder4 current = new ValueHolder4(7, false);
                public final StringBuilder buffer = new StringBuilder();
                /**
                 * Index in css where the next scan starts; it advances only when a pair is found.
                 */
                public int position;
                public final int end = DeclarationList.this.css.length();

                public DeclarationIterator() {
                }

                @Override
                public final boolean hasNext() {
                    // Clearing the holder first makes next throw if this scan finds nothing.
                    ValueHolder4 valueHolder4 = this.current;
                    valueHolder4.first = "";
                    valueHolder4.second = "";
                    StringBuilder sb = this.buffer;
                    sb.setLength(0);
                    int index = this.position;
                    int end = this.end;
                    String property = null;
                    boolean afterWhitespace = false;
                    String value = null;
                    while (index < end) {
                        char charAt = DeclarationList.this.css.charAt(index);
                        // Name phase: characters gather in the buffer until a colon.
                        if (property == null) {
                            if (':' == charAt) {
                                if (sb.length() > 0) {
                                    property = sb.toString().trim();
                                }
                                sb.setLength(0);
                            } else if (';' == charAt) {
                                sb.setLength(0);
                            } else if (Character.isWhitespace(charAt)) {
                                if (sb.length() > 0) {
                                    afterWhitespace = true;
                                }
                            } else if (afterWhitespace) {
                                sb.setLength(0);
                                sb.append(charAt);
                                afterWhitespace = false;
                            } else {
                                sb.append(charAt);
                            }
                        } else if (value == null) {
                            // Value phase: leading whitespace is skipped, while inner whitespace
                            // and any colons are kept.
                            if (Character.isWhitespace(charAt)) {
                                if (sb.length() > 0) {
                                    sb.append(charAt);
                                }
                            } else if (';' == charAt) {
                                String trim = sb.toString().trim();
                                sb.setLength(0);
                                // For "color: red; margin : 0 auto", this returns (color, red) and
                                // sets the position to 11, the index after the semicolon.
                                if (!TextUtils.isEmpty(property) && !TextUtils.isEmpty(trim)) {
                                    this.position = index + 1;
                                    valueHolder4.first = property;
                                    valueHolder4.second = trim;
                                    break;
                                }
                                // Reached only for an empty value such as "color:;". The value
                                // becomes non-null, so every later character is ignored and no
                                // further pairs are produced.
                                value = trim;
                            } else {
                                sb.append(charAt);
                            }
                        }
                        index++;
                    }
                    // A final declaration without a trailing semicolon is taken at the end of the
                    // string, such as (margin, 0 auto) in the example above. The position moves to
                    // the end, so the next call returns false.
                    if (property != null && sb.length() > 0) {
                        String trim2 = sb.toString().trim();
                        valueHolder4.first = property;
                        valueHolder4.second = trim2;
                        this.position = end;
                    }
                    String name = (String) valueHolder4.first;
                    String text = (String) valueHolder4.second;
                    return (TextUtils.isEmpty(name) || TextUtils.isEmpty(text)) ? false : true;
                }

                @Override
                public final Object next() {
                    ValueHolder4 valueHolder4 = this.current;
                    String name = (String) valueHolder4.first;
                    String text = (String) valueHolder4.second;
                    // Throws when called without a successful hasNext first.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(text)) {
                        throw new NoSuchElementException();
                    }
                    return valueHolder4;
                }
            }

            public DeclarationList(String css) {
                this.css = css;
            }

            @Override
            public final Iterator<ValueHolder4> iterator() {
                return new DeclarationIterator();
            }
        }
    }
}
