/*
 * Builds one shared Koin Module at class initialization and fills it by running KoinModuleLambda
 * 19 on it.
 */
package unnamed;

import org.koin.core.module.Module;

public final class SharedLazyHolder {
    public static final Module shared;

    static {
        KoinModuleLambda moduleDeclaration = new KoinModuleLambda(19);
        Module module = new Module(false);
        moduleDeclaration.invoke(module);
        shared = module;
    }
}
