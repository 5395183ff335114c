/*
 * One focus listener whose kind, set at construction, decides which of three targets a focus
 * change reaches. Kind 0 re-animates a clear icon from its current visibility, kind 1 updates a
 * dropdown icon, and any other kind emits the focus flag into a FocusBinding stream.
 */
package unnamed;

import android.view.View;

public final class FocusHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                ((ClearIconDelegate) target).animateIcon(((ClearIconDelegate) target).isIconVisible());
                return;
            case 1:
                DropdownIconDelegate delegate = (DropdownIconDelegate) target;
                // The focus flag is stored before the refresh, so the icon state reflects the new
                // focus.
                delegate.editTextFocused = hasFocus;
                delegate.refreshIconState();
                // When focus is lost, the icon is unchecked and popupDirty is reset.
                if (!hasFocus) {
                    delegate.setIconChecked(false);
                    delegate.popupDirty = false;
                }
                return;
            default:
                ((FocusBinding) target).focusChanges.i().accept(Boolean.valueOf(hasFocus));
                return;
        }
    }
}
