/*
 * SubMenu wrapper whose header, icon and getItem overrides all throw instead of acting. Only the
 * menu behaviour inherited from MenuWrapper, built from the given context and definition, works.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class UnsupportedSubMenu extends MenuWrapper implements SubMenu {
    @Override
    public void clearHeader() {
        // throw null raises a NullPointerException, so each of these SubMenu calls fails at once.
        throw null;
    }

    @Override
    public MenuItem getItem() {
        throw null;
    }

    @Override
    public SubMenu setHeaderIcon(int i) {
        throw null;
    }

    @Override
    public SubMenu setHeaderTitle(int i) {
        throw null;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        throw null;
    }

    @Override
    public SubMenu setIcon(int i) {
        throw null;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable drawable) {
        throw null;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence charSequence) {
        throw null;
    }

    @Override
    public SubMenu setIcon(Drawable drawable) {
        throw null;
    }

    public UnsupportedSubMenu(Context context, MenuDefinition menuDefinition) {
        super(context, menuDefinition);
    }
}
