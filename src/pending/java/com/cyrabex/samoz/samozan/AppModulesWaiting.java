// The compiled module declarations of App's module list (App.onCreate) whose definitions are still
// pending, in the order they stood there. Each goes back into that list, in its place, once it
// compiles; then this file is deleted.
List waiting = CollectionsKt.listOf(new Module[]{
    // Its ErrorMapper and ErrorMessageMapper singletons stand in App (errorMappersModule); its
    // Callback3 and PfrErrorEventHandler singletons wait here.
    ModuleDSLKt.module(false, module -> { new ActionDispatcher3(17).invoke(module); return Unit.INSTANCE; }),
    // Its ReceiptListScreen scope's model and mapper, and its RedesignedReceiptListScreen scope's
    // model, mapper, pager transformer, divider and adapters, stand in receiptListModule (App); the
    // routers, lines, stores and layout managers of both scopes wait here.
    RegistryHolder.registry,
    SingletonHolder.instance,
    DateFilterModule.module,
    // Its LogSink singleton and its "appmetrica" Subscribable (bound to DefaultLifecycleObserver too)
    // stand in App (logSinkModule); its unqualified Subscribable singleton waits here.
    ModuleDSLKt.module(false, new ActionInvoker(11)),
    ModuleDSLKt.module(false, new ModuleDispatcher(28)),
    ModuleDSLKt.module(false, module -> { new ActionDispatcher3(10).invoke(module); return Unit.INSTANCE; }),
    // Its ReceiptsForAccrualsScreen scope's divider and model stand in receiptsForAccrualsModule
    // (App); its router, layout-manager and store definitions wait here.
    ModuleDSLKt.module(false, new ReceiptModuleFunction(25))
});
