package unnamed;

import java.util.List;

/**
 * load takes a Continuation, so it follows the Kotlin suspend calling form.
 */
public interface ImageCache {
    Unit load (List list, Continuation continuation);
    Unit getCache ();
}
