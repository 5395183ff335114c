/*
 * A navigation menu that supplies the bottom-navigation item layout and the default item margin
 * resource to its base class.
 */
package unnamed;

import android.content.Context;

import com.gnivts.selfemployed.R;

public final class BottomNavigationMenu extends BaseNavigationMenu {
    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    public BottomNavigationMenu(Context context) {
        super(context);
    }
}
