package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg.AccessKeyArg;

/**
 * Opens the actions of one access key as a dialog (NavigationRouter).
 */
public final class AccessKeyActionsMessage implements AmountRangeSpec {
    public final AccessKeyArg accessKey;

    public AccessKeyActionsMessage(AccessKeyArg accessKey) {
        this.accessKey = accessKey;
    }

    public final AccessKeyArg getAccessKey() {
        return accessKey;
    }
}
