/*
 * Builds one Koin module when the class loads, by letting a PaymentLinksModule fill a new Module.
 * It also hands out the string qualifier for the sberbank integration.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;

public final class IntegrationQualifiers {
    public static final Module scope;

    static {
        PaymentLinksModule coreModuleLambda = new PaymentLinksModule();
        Module module = new Module(false);
        coreModuleLambda.invoke(module);
        scope = module;
    }

    public static final StringQualifier sberbankQualifier() {
        return new StringQualifier("integration::sberbank");
    }
}
