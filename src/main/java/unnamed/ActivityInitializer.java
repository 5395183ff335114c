/*
 * Single-method callback that is handed a ComponentActivity to initialize.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityInitializer {
    void initActivity(ComponentActivity activity);
}
