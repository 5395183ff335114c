/*
 * Creates one Koin Module when the class loads and fills it by invoking a ThrottleDuration with
 * it.
 */
package unnamed;

import org.koin.core.module.Module;

public final class AppDefaults {
    public static final Module defaults;

    static {
        ThrottleDuration throttleDuration = new ThrottleDuration(18);
        Module module = new Module(false);
        throttleDuration.invoke(module);
        defaults = module;
    }
}
