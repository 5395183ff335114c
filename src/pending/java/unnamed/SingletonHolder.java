/*
 * Builds one Koin Module during class initialization by running SwitchLambda(0) over it, and
 * exposes the module as instance.
 */
package unnamed;

import org.koin.core.module.Module;

public final class SingletonHolder {
    public static final Module instance;

    static {
        SwitchLambda lambda = new SwitchLambda(0);
        Module module = new Module(false);
        // The lambda fills the module before it is published, so readers of instance see it fully
        // populated.
        lambda.invoke(module);
        instance = module;
    }
}
