/*
 * Declares two callbacks, onMenuItemChanged and onMenuItemSelected; the second receives the chosen
 * MenuItem.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallbacks {
    void onMenuItemChanged(androidx.appcompat.view.menu.f menu, androidx.appcompat.view.menu.h item);

    void onMenuItemSelected(androidx.appcompat.view.menu.f menu, MenuItem menuItem);
}
