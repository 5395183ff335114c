/*
 * At class load, builds one Koin Module, runs ModuleInitializer(16) on it, and exposes it as
 * executor.
 */
package unnamed;

import org.koin.core.module.Module;

public final class ExecutorHolder {
    public static final Module executor;

    static {
        ModuleInitializer moduleInitializer = new ModuleInitializer(16);
        Module module = new Module(false);
        moduleInitializer.invoke(module);
        executor = module;
    }
}
