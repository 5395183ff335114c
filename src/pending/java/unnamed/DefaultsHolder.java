package unnamed;

import org.koin.core.module.Module;

public final class DefaultsHolder {
    /**
     * Built once when the class loads, then shared by every caller.
     */
    public static final Module DEFAULT;

    static {
        // Builds the default module by applying its declarations to an empty one.
        SwitchFunction declarations = new SwitchFunction(8);
        Module module = new Module(false);
        declarations.invoke(module);
        DEFAULT = module;
    }
}
