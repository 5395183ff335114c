package unnamed;

public final class SharedLazyHolder {
    public static final DependencyModule shared;

    static {
        // Runs once, at class initialization. Every later read shares this same module instance.
        KoinModuleLambda moduleDeclaration = new KoinModuleLambda(19);
        DependencyModule module = new DependencyModule(0);
        moduleDeclaration.invoke(module);
        shared = module;
    }
}
