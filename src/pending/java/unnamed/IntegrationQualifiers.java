package unnamed;

public final class IntegrationQualifiers {
    public static final DependencyModule scope;

    static {
        KoinModuleLambda coreModuleLambda = new KoinModuleLambda(3);
        DependencyModule module = new DependencyModule(0);
        coreModuleLambda.invoke(module);
        scope = module;
    }

    /**
     * Returns a new qualifier object on each call, always named "integration::sberbank".
     */
    public static final ConstantValue sberbankQualifier() {
        return new ConstantValue("integration::sberbank");
    }
}
