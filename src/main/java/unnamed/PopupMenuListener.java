/*
 * Holds a PopupMenu and serves as a MenuBuilder callback that handles no item selection and
 * ignores menu mode changes.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

public final class PopupMenuListener implements MenuBuilder.Callback {
    public final PopupMenu popupMenu;

    public PopupMenuListener(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning false reports that this callback did not handle the selected item.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }
}
