package unnamed;

import org.koin.core.module.Module;

/**
 * The module is built once when the class loads, and the definitions are applied before it is
 * published.
 */
public final class ModuleHolder {
    public static final Module module;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(10);
        Module created = new Module(false);
        definitions.invoke(created);
        module = created;
    }
}
