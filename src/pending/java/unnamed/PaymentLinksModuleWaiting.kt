// PaymentLinksModule's definition whose classes are still declared nowhere (PaymentMethodsProvider,
// ServiceFactoryLambdaH's case 12: IntegrationCatalog of IntegrationProvider), word for word from
// KoinModuleLambda's case 3. It goes back into PaymentLinksModule.invoke once they compile.
            // PaymentMethodsProvider is a Factory, so each lookup creates a new provider.
            it.indexPrimaryType(FactoryInstanceFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentMethodsProvider::class, null, PaymentDefinitionFactory(12), Kind.Factory, emptyList())))
