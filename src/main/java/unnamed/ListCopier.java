/*
 * Declares a single operation that turns a List into an ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ListCopier {
    ArrayList copyToArrayList(List source);
}
