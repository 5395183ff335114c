package unnamed

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Keeps the bottom menu's checked item in step with the screen on top of the back stack: the
 * screens open under their class names, so each back stack change looks up the top entry's name in
 * [scopeToMenuId] and checks that item without selecting it again. A screen outside the map (one
 * opened from a tab) leaves the menu as it is.
 */
class BottomNavigationBackStackListener(
    private val fragmentManager: FragmentManager,
    private val scopeToMenuId: Map<String, Int>,
    private val bnMenu: BottomNavigationView,
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val count = fragmentManager.backStackEntryCount
        if (count == 0) return
        val menuId = scopeToMenuId[fragmentManager.getBackStackEntryAt(count - 1).name] ?: return
        bnMenu.menu.findItem(menuId)?.isChecked = true
    }
}
