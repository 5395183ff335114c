package unnamed;

public final class SharedHolder {
    /**
     * Assigned once during class initialization, which the JVM runs once per class loader and
     * thread-safely.
     */
    public static final DependencyModule shared;

    // Builds the module once and lets its declarations fill it.
    static {
        ModuleDeclarations declarations = new ModuleDeclarations(1);
        DependencyModule module = new DependencyModule(0);
        declarations.invoke(module);
        shared = module;
    }
}
