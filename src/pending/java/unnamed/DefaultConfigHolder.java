/*
 * Builds one Koin Module at class load by letting ModuleBuilder(5) populate it, then keeps it as
 * DEFAULT_CONFIG.
 */
package unnamed;

import org.koin.core.module.Module;

public final class DefaultConfigHolder {

    public static final Module DEFAULT_CONFIG;

    static {
        ModuleBuilder builder = new ModuleBuilder(5);
        Module module = new Module(false);
        builder.invoke(module);
        DEFAULT_CONFIG = module;
    }
}
