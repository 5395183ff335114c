/*
 * Contract that maps a raw List to an ArrayList result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ListMapper {
    ArrayList mapList(List list);
}
