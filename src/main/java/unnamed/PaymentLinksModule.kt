@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package unnamed

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * The payment page's links (part "paybridge"): the module that IntegrationQualifiers.scope holds
 * (KoinModuleLambda's case 3, moved here). WebPaymentActivity's page hands each address to the
 * unqualified Subscriptions, which asks the online payment's, MIR Pay's and the Sberbank
 * integration's links in turn. Its PaymentMethodsProvider definition waits in
 * PaymentLinksModuleWaiting.kt until its classes are declared.
 */
class PaymentLinksModule : (Module) -> Unit {
    override fun invoke(it: Module) {
            it as Module
            // Three Subscriptions definitions share one type: "onlinePayment", "mirPay", and an
            // unqualified default. An injection without a qualifier gets the default, never either
            // named launcher.
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Subscriptions::class, StringQualifier("onlinePayment"), PaymentLinkDefinitions(13), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Subscriptions::class, StringQualifier("mirPay"), PaymentLinkDefinitions(11), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Subscriptions::class, null, PaymentLinkDefinitions(14), Kind.Factory, emptyList())))
            // The Sberbank integration's links (DispatchFunction.ByKind's case 6 registers them in that
            // integration's module, which no module list names).
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Subscriptions::class, IntegrationQualifiers.sberbankQualifier(), PaymentLinkDefinitions(5), Kind.Factory, emptyList())))
    }
}
