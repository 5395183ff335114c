/*
 * Acts on selection changes of an AdapterView for a ListPopup host.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

// Shows the list selection again once an item is selected.
public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {

    public final ListPopup host;

    public DropdownSelectionListener(ListPopup host) {
        this.host = host;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position -1 is not treated as a real selection.
        if (position != -1) {
            PopupListView popup = host.popup;
            // A host with no popup ignores the selection.
            if (popup != null) {
                popup.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
