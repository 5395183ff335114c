/*
 * Koin calls invoke to build one payment-page link handler, and the constructor's kind fixes which
 * one. Kinds 11 and 13 each build one processor; kind 14 gathers the three qualified Subscriptions
 * into one composite. Every other kind builds the Sberbank processor.
 */
package unnamed;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Koin's definitions of the payment page's links (part "paybridge"), moved from the compiled
 * dispatchers: 11 MIR Pay's links (ServiceFactoryLambdaH's case 11), 13 the online payment's
 * (ModuleFactory's case 13), 14 all of them in turn (ModuleFactory's case 14) and 5 the Sberbank
 * integration's (as DefinitionFactory2's case 5 builds them for that integration's own module,
 * DispatchFunction.ByKind's case 6, which waits). PaymentLinksModule registers them.
 */
public final class PaymentLinkDefinitions implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Set once per definition. Any value other than 11, 13 or 14, such as 5, builds the Sberbank
     * processor.
     */
    public final int kind;

    public PaymentLinkDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        Object obj = scope;
        Object obj2 = params;
        switch (this.kind) {
            case 11:
                Scope factory6 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                // These checks throw on a null scope or params before anything is resolved.
                Intrinsics.checkNotNullParameter(factory6, "$this$factory");
                Intrinsics.checkNotNullParameter(it7, "it");
                // The MIR Pay processor needs the app's Context, which is resolved from the same
                // scope without a qualifier.
                Context context = (Context) factory6.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new MirPayLinkProcessor(context);
            case 13:
                Scope scope14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope14, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                return new OnlinePaymentLinkProcessor();
            case 14:
                Scope scope15 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope15, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                // Handlers are added in a fixed order: online payment, then MIR Pay, then
                // Sberbank. The composite receives them in that order.
                java.util.List builder = CollectionsKt.createListBuilder();
                StringQualifier constantValue = new StringQualifier("onlinePayment");
                // Each get resolves a qualified definition, and Koin throws if one is not
                // registered. Kind 14 therefore works only when all three qualified definitions
                // exist.
                builder.add(scope15.get(Reflection.getOrCreateKotlinClass(Subscriptions.class), constantValue, null));
                StringQualifier constantValue2 = new StringQualifier("mirPay");
                builder.add(scope15.get(Reflection.getOrCreateKotlinClass(Subscriptions.class), constantValue2, null));
                StringQualifier sberbankQualifier = IntegrationQualifiers.sberbankQualifier();
                builder.add(scope15.get(Reflection.getOrCreateKotlinClass(Subscriptions.class), sberbankQualifier, null));
                return new CompositeSubscriptions(CollectionsKt.build(builder));
            // Kind 5 ends up here, and so does any other unlisted kind.
            default:
                return new SberbankLinkProcessor();
        }
    }
}
