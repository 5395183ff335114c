package unnamed;

import org.koin.core.module.Module;

public final class SharedHolder {
    /**
     * Assigned once during class initialization, which the JVM runs once per class loader and
     * thread-safely.
     */
    public static final Module shared;

    // Builds the module once and lets its declarations fill it.
    static {
        ModuleDeclarations declarations = new ModuleDeclarations(1);
        Module module = new Module(false);
        declarations.invoke(module);
        shared = module;
    }
}
