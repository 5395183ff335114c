package unnamed;

import org.koin.core.module.Module;

public final class SharedInstances2 {

    public static final Module MODULE;

    static {
        DispatchFunction2 callback = new DispatchFunction2(23);
        Module module = new Module(false);
        // The module is configured by the callback before it is published as MODULE.
        callback.invoke(module);
        MODULE = module;
    }
}
