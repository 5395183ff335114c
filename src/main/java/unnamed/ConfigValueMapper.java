package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads the value that a caller needs out of a remote configuration entry. Case 12
 * (NavigationRouter.isRedesignEnabled) gives RedesignFeature's flag as a Boolean.
 */
public final class ConfigValueMapper implements Function1 {
    public final int kind;

    public ConfigValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return Boolean.valueOf(((RedesignFeature) entry).getCommon());
    }
}
