package unnamed;

import org.koin.core.module.Module;

/**
 * The module is built once at class load, and the initializer runs on it before it is stored in
 * the static field.
 */
public final class ModuleHolder {
    public static final Module module;

    static {
        ModuleInitializer initializer = new ModuleInitializer(6);
        Module module2 = new Module(false);
        initializer.invoke(module2);
        module = module2;
    }
}
