/*
 * Builds the module once in the static initializer by running the definitions on it, then
 * publishes it.
 */
package unnamed;

/**
* 持有共享模块的类。
*/
public final class SharedInstances {

    /**
     * 由定义 lambda 填充的模块
     */
    public static final OQ instance;

    static {
        KoinModuleLambda definitions = new KoinModuleLambda(12);
        OQ module = new OQ(0);
        definitions.invoke(module);
        instance = module;
    }
}
