/*
 * Turns a List into an ArrayList; the raw types leave element types unchecked by the compiler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ListConverter {
    ArrayList convert(List list);
}
