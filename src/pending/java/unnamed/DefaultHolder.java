package unnamed;

/**
 * The module is published to defaultInstance only after the definition lambda has filled it.
 */
public final class DefaultHolder {

    public static final ModuleDefinition defaultInstance;

    // Runs the definition lambda on a fresh module and keeps the filled module.
    static {
        ModuleDefinitionLambda definitions = new ModuleDefinitionLambda(10);
        ModuleDefinition module = new ModuleDefinition(0);
        definitions.invoke(module);
        defaultInstance = module;
    }

}
