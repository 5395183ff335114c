/*
 * A submenu type that is both a CompatMenu and an Android SubMenu.
 */
package unnamed;

import android.view.SubMenu;

public interface MenuSubMenu extends CompatMenu, SubMenu {
}
