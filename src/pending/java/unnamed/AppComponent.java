/*
 * Builds the application's object graph from an Android Context. Builder.build creates each
 * provider and factory, links them through constructor arguments, and stores the top-level ones in
 * AppComponent's public fields. The metrics store provider built here is passed to several
 * consumers under different roles, so they all share that one provider instance. The graph ends in
 * workScheduler, a provider over a DrawableBitmapTransformer that combines the stream task, the
 * scope context and the collect-URL holder.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent extends RuntimeComponent {
    public ContextFactory clockModule;
    public ValueProvider transportFactory;
    public DialogDismissAction contextModule;
    public ValueProvider<Executor> executor;
    public ValueProvider<MetricsStore> eventStore;
    public ValueProvider<DeliveryRuntime> workScheduler;

    public static final class Builder {
        public Context context;

        /**
         * Context must be set before calling. With a null context nothing is built, and an
         * IllegalStateException names Context as the missing value.
         */
        public final AppComponent build() {
            Context context = this.context;
            if (context != null) {
                AppComponent appComponent = new AppComponent();
                ValueProvider executorProvider = CachedProvider.of(ExecutorProviderFactory.Holder.INSTANCE);
                appComponent.executor = executorProvider;

                // This context-wrapping action is the root dependency. The backend provider, both
                // ContextFactory instances and the scheduler factory are all built from it.
                DialogDismissAction dialogDismissAction = new DialogDismissAction(14, context);
                appComponent.contextModule = dialogDismissAction;
                DialogDismissAction wrappedAction = new DialogDismissAction(5, dialogDismissAction);
                ValueHolder4 valueHolder4 = new ValueHolder4(14, dialogDismissAction, wrappedAction);
                ValueProvider backendProvider = CachedProvider.of(valueHolder4);
                appComponent.transportFactory = backendProvider;

                ContextFactory clockFactory = new ContextFactory(dialogDismissAction, 1);
                appComponent.clockModule = clockFactory;
                ContextFactory secondaryFactory = new ContextFactory(dialogDismissAction, 0);
                ValueProvider secondaryProvider = CachedProvider.of(secondaryFactory);
                // Reads back the clockModule field assigned above, so that assignment has to stay
                // before this read.
                ContextFactory currentClockModule = appComponent.clockModule;
                ValueHolder4 storeHolder = new ValueHolder4(15, currentClockModule, secondaryProvider);
                ValueProvider storeProvider = CachedProvider.of(storeHolder);
                appComponent.eventStore = storeProvider;

                ViewFinder viewFinder = new ViewFinder();
                WorkSchedulerFactory schedulerFactory = new WorkSchedulerFactory(dialogDismissAction, storeProvider, viewFinder);
                // The same storeProvider is passed twice here. It is reused below for eventStore,
                // guard and clientMetrics, so all of those roles share one provider.
                StreamTask streamTask = new StreamTask(executorProvider, backendProvider, schedulerFactory, storeProvider, storeProvider);
                // Filled field by field rather than through a constructor. Its workScheduler is
                // the scheduler factory itself, not a provider.
                ScopeContext2 scopeContext2 = new ScopeContext2();
                scopeContext2.context = dialogDismissAction;
                scopeContext2.backendRegistry = backendProvider;
                scopeContext2.eventStore = storeProvider;
                scopeContext2.workScheduler = schedulerFactory;
                scopeContext2.executor = executorProvider;
                scopeContext2.guard = storeProvider;
                scopeContext2.clientMetrics = storeProvider;
                CollectUrlHolder collectUrlHolder = new CollectUrlHolder(executorProvider, storeProvider, schedulerFactory, storeProvider);
                DrawableBitmapTransformer drawableBitmapTransformer = new DrawableBitmapTransformer(streamTask, scopeContext2, collectUrlHolder);
                appComponent.workScheduler = CachedProvider.of(drawableBitmapTransformer);
                return appComponent;
            }
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
    }
}
