/*
 * Builds two Koin modules once, at class load. Each static block creates a Module, runs an
 * initializer on it and stores the result in a final field.
 */
package unnamed;

import org.koin.core.module.Module;

public final class ModuleHolder {
    public static final Module module;

    public static final Module definitionsModule;

    static {
        ModuleInitializer initializer = new ModuleInitializer(6);
        Module module2 = new Module(false);
        initializer.invoke(module2);
        module = module2;
    }

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(10);
        Module created = new Module(false);
        definitions.invoke(created);
        definitionsModule = created;
    }
}
