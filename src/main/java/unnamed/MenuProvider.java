/*
 * Callbacks for creating, preparing and closing an options menu, and for handling the selected
 * item.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuProvider {

	void onCreateMenu(Menu menu, MenuInflater menuInflater);

	void onPrepareMenu(Menu menu);

	boolean onMenuItemSelected(MenuItem item);

	void onMenuClosed(Menu menu);
}
