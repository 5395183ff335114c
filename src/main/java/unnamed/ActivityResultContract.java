/*
 * Abstract contract that builds an Intent from an input and turns a result code plus returned
 * Intent back into an output.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class ActivityResultContract<I, O> {

    public static final class SynchronousResult<T> {
        public final Serializable value;

        public SynchronousResult(Serializable value) {
            this.value = value;
        }
    }

    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    /**
     * Returns null unless a subclass overrides it to offer a result without launching.
     */
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return null;
    }
}
