/*
 * One callback: takes a view and a Publisher2 and returns a Publisher2.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    Publisher2 onApplyWindowInsets(View view, Publisher2 publisher2);
}
