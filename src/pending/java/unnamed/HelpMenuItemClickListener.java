/*
 * Menu-item click listener shared by several screens. Its index picks which activity type the host
 * is cast to and which help title and message strings are shown. Most branches dispatch a
 * ScreenCommand.ShowHelp to the activity; one opens a HelpDialogScreen directly through the
 * fragment manager. Every branch consumes the click by returning true.
 */
package unnamed;

import android.view.MenuItem;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen;
import com.cyrabex.samoz.samozan.view.authorization.LoginInnActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.ChooseRegionActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsPlaceholderActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.FailedSilentInstallationActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.cyrabex.samoz.samozan.view.main.pfr.PFRMainActivity;
import com.cyrabex.samoz.samozan.view.main.statistic.StatisticActivity;
import com.gnivts.selfemployed.R;

public final class HelpMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    /**
     * Must match the host's concrete type. Each branch casts host unconditionally, so a mismatch
     * throws ClassCastException only when the item is clicked. Any value above 5 reaches the last
     * branch.
     */
    public final int index;
    public final BaseActivity host;

    /**
     * The kind argument is stored as index, and the host stays referenced for the listener's whole
     * lifetime.
     */
    public HelpMenuItemClickListener(BaseActivity host, int kind) {
        this.index = kind;
        this.host = host;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.index) {
            case 0: {
                ChooseRegionActivity activity = (ChooseRegionActivity) host;
                String title = activity.getString(R.string.choose_region_text);
                String message = activity.getString(R.string.choose_region_helper_message);
                activity.dispatch(new ScreenCommand.ShowHelp(title, message, null));
                return true;
            }
            case 1: {
                EnterSmsPlaceholderActivity activity = (EnterSmsPlaceholderActivity) host;
                String title = activity.getString(R.string.check_code_text);
                String message = activity.getString(R.string.check_code_helper_message);
                activity.dispatch(new ScreenCommand.ShowHelp(title, message, null));
                return true;
            }
            case 2: {
                FailedSilentInstallationActivity activity = (FailedSilentInstallationActivity) host;
                // Reuses the same check_code string resources as index 1, and shows the dialog
                // with the tag "help" instead of dispatching a command.
                String title = activity.getString(R.string.check_code_text);
                String message = activity.getString(R.string.check_code_helper_message);
                HelpDialogScreen.Companion.newInstance(title, message, null).show(activity.getSupportFragmentManager(), "help");
                return true;
            }
            case 3: {
                LoginInnActivity activity = (LoginInnActivity) host;
                String title = activity.getString(R.string.login_inn_helper_title);
                String message = activity.getString(R.string.login_inn_helper_message);
                activity.dispatch(new ScreenCommand.ShowHelp(title, message, null));
                return true;
            }
            case 4: {
                NewSellActivity activity = (NewSellActivity) host;
                // Title and message both follow isClientMode, which is read when the click happens
                // rather than when the listener is built. True picks the client strings, false the
                // default ones.
                String title = activity.getString(activity.isClientMode ? R.string.new_sell_client_helper_title
                        : R.string.new_sell_default_helper_title);
                String message = activity.getString(activity.isClientMode ? R.string.new_sell_client_helper_message
                        : R.string.new_sell_default_helper_message);
                activity.dispatch(new ScreenCommand.ShowHelp(title, message, null));
                return true;
            }
            case 5: {
                PFRMainActivity activity = (PFRMainActivity) host;
                String title = activity.getString(R.string.pfr_main_helper_title);
                String message = activity.getString(R.string.pfr_main_helper_message);
                activity.dispatch(new ScreenCommand.ShowHelp(title, message, null));
                return true;
            }
            default: {
                // Fallback for index 6 and any other unmatched value. It pairs the
                // default_helper_title string with the statistic screen message.
                StatisticActivity activity = (StatisticActivity) host;
                String title = activity.getString(R.string.default_helper_title);
                String message = activity.getString(R.string.statistic_screen_helper_message);
                activity.dispatch(new ScreenCommand.ShowHelp(title, message, null));
                return true;
            }
        }
    }
}
