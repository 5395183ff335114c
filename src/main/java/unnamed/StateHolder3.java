/*
 * Declares a pair of calls: one exports state as a Bundle, the other restores it from a
 * Parcelable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public interface StateHolder3 {
    Bundle getState();

    void restoreState(Parcelable parcelable);
}
