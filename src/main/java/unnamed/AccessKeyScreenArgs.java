/*
 * Holds one AccessKeyArg as screen arguments. The value is reachable both through the public final
 * field and through the getter.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg.AccessKeyArg;

public final class AccessKeyScreenArgs implements AmountRangeSpec {

    public final AccessKeyArg accessKeyArg;

    public AccessKeyScreenArgs(AccessKeyArg accessKeyArg) {
        this.accessKeyArg = accessKeyArg;
    }

    public final AccessKeyArg getAccessKeyArg() {
        return accessKeyArg;
    }
}
