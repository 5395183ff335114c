package unnamed;

import org.koin.core.module.Module;

public final class RegistryHolder2 {
    public static final Module registry;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(26);
        Module module = new Module(false);
        dispatcher.invoke(module);
        registry = module;
    }
}
