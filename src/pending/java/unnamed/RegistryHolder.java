package unnamed;

public final class RegistryHolder {
    public static final ModuleDefinition registry;

    static {
        // Built once at class initialization by running the function on a fresh definition.
        ReceiptModuleFunction receiptModuleFunction = new ReceiptModuleFunction(13);
        ModuleDefinition moduleDefinition = new ModuleDefinition(0);
        receiptModuleFunction.invoke(moduleDefinition);
        registry = moduleDefinition;
    }
}
