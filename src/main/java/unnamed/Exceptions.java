package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyrabex.samoz.samozan.new_arch.extensions.FragmentManagerExtensionsKt;

/**
 * NavigationRouter's fragment moves: the FragmentManager extensions of new_arch.extensions with
 * their default arguments (the screen's class name as tag, R.id.container). In replaceFragment
 * the mask marks, as in Kotlin's default-argument calls, the arguments left at their defaults:
 * with bit 4 set the screen goes on the back stack whatever addToBackStack says.
 */
public final class Exceptions {
    private Exceptions() {
    }

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, boolean addToBackStack, int mask) {
        boolean toBackStack = (mask & 4) != 0 || addToBackStack;
        FragmentManagerExtensionsKt.openScreen(fragmentManager, fragment, fragment.getClass().getName(), toBackStack, com.cyrabex.samoz.samozan.R.id.container);
    }

    /**
     * Adds the fragment over the current screen (android.R.id.content), on the back stack.
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentManagerExtensionsKt.openOverlapScreen(fragmentManager, fragment, fragment.getClass().getName(), true, android.R.id.content);
    }

    public static void showDialog(FragmentManager fragmentManager, DialogFragment dialog) {
        FragmentManagerExtensionsKt.showDialog(fragmentManager, dialog, dialog.getClass().getName());
    }

    public static void popBackStack(FragmentManager fragmentManager) {
        FragmentManagerExtensionsKt.back(fragmentManager);
    }

    /**
     * Goes back to the screen whose tag (class name) is given; inclusive pops that screen too.
     */
    public static void showMessage(FragmentManager fragmentManager, String screenName, boolean inclusive) {
        FragmentManagerExtensionsKt.popBackStack(fragmentManager, screenName, inclusive);
    }
}
