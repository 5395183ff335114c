/*
 * Builds one Koin module when the class loads, by passing a new Module to ReceiptModuleFunction
 * type 13, and keeps it in registry.
 */
package unnamed;

import org.koin.core.module.Module;

public final class RegistryHolder {
    public static final Module registry;

    static {
        ReceiptModuleFunction receiptModuleFunction = new ReceiptModuleFunction(13);
        Module moduleDefinition = new Module(false);
        receiptModuleFunction.invoke(moduleDefinition);
        registry = moduleDefinition;
    }
}
