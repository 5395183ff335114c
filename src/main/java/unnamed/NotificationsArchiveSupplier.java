/*
 * One function object serves two roles, selected by mode. Mode 0 supplies dependency-injection
 * parameters built from the screen's archived-display argument. Any other mode triggers the
 * load-more action on the screen's presentation model and returns Unit.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationsArchiveSupplier implements Function0 {
    public final int mode;
    public final NotificationsScreen screen;

    public NotificationsArchiveSupplier(NotificationsScreen notificationsScreen, int mode) {
        this.mode = mode;
        this.screen = notificationsScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                NotificationsScreen.Companion companion = NotificationsScreen.Companion;
                // A missing DISPLAY_ARCHIVED_ARGS flag reads as false through Bundle.getBoolean's
                // default.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(this.screen.requireArguments().getBoolean("DISPLAY_ARCHIVED_ARGS"));
            default:
                NotificationsScreen.Companion companion2 = NotificationsScreen.Companion;
                // Unit carries no data here; pushing it into the action is itself the signal.
                this.screen.getPresentationModel().getLoadMoreAction().accept(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
