/*
 * Callback with one method for an IOException failure and one for a ChainedResponse.
 */
package unnamed;

import java.io.IOException;

public interface ResultCallback3 {
    void onError(IOException th);

    void onResult(ChainedResponse chainedResponse);
}
