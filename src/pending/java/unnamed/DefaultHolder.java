package unnamed;

import org.koin.core.module.Module;

/**
 * The module is published to defaultInstance only after the definition lambda has filled it.
 */
public final class DefaultHolder {

    public static final Module defaultInstance;

    // Runs the definition lambda on a fresh module and keeps the filled module.
    static {
        ModuleDefinitionLambda definitions = new ModuleDefinitionLambda(10);
        Module module = new Module(false);
        definitions.invoke(module);
        defaultInstance = module;
    }

}
