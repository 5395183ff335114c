/*
 * Builds the tickets and complaints objects for Koin from one Function2 class whose final kind
 * picks what invoke returns. The options are a messages repository, a tickets interactor, the
 * tickets page's item mapper and click-driven adapter, a complaints interactor, or the complaints
 * page's mapper. Most branches resolve their dependencies from the scope through unqualified
 * bindings with no parameters. The tickets adapter alone reads a value that the caller supplies
 * instead.
 */
package com.cyrabex.samoz.samozan.di;

import android.content.Context;

import com.cyrabex.samoz.samozan.new_arch.domain.messages.IMessagesRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.messages.MessagesRepository;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.complaints.ComplaintsInteractorImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import unnamed.ComplaintsMapper;
import unnamed.DefinitionChecks;
import unnamed.DispatcherProvider;
import unnamed.FileStore;
import unnamed.MessagesSource;
import unnamed.PaymentApi;
import unnamed.TicketAdapter;
import unnamed.TicketItemMapper;
import unnamed.TicketsSource;

/**
 * Koin's definitions of the tickets and complaints, moved from the compiled
 * dispatchers: 0 the messages repository (ServiceFactory's case 15), 1 the tickets' interactor
 * (ServiceFactoryLambdaH's case 13), 2 and 3 the tickets page's mapper and adapter
 * (DefinitionFactory3's cases 14 and 15), 4 the complaints' interactor (ModuleFactory's case 15)
 * and 5 the complaints page's mapper (DefinitionFactory3's case 10).
 */
public final class TicketsDefinitions implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Values 0 to 4 pick their own branches. 5 and every other value, negatives included, fall to
     * the complaints mapper in default.
     */
    public final int kind;

    public TicketsDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        // These untyped aliases let branches 1 to 5 cast the arguments back under their own local
        // names. Case 0 uses the typed parameters directly.
        Object obj = scope;
        Object obj2 = params;
        switch (this.kind) {
         case 0: {
            // Both arguments are checked first, so a null scope or holder throws before any lookup
            // runs.
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            PaymentApi paymentApi = (PaymentApi)scope.get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null);
            DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
            return new MessagesRepository(paymentApi, dispatcherProvider);
         }
            case 1:
                Scope scope22 = (Scope) obj;
                // This branch skips the explicit null checks. It hands the scope and parameters to
                // DefinitionChecks.checkedClass together with the class it looks up.
                TicketsSource ticketsSource = (TicketsSource) scope22.get(DefinitionChecks.checkedClass(scope22, "$this$factory", (ParametersHolder) obj2, "it", TicketsSource.class), null, null);
                FileStore fileStore = (FileStore) scope22.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) scope22.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                IMessagesRepository messagesRepository = (IMessagesRepository) scope22.get(Reflection.getOrCreateKotlinClass(IMessagesRepository.class), null, null);
                // fileStore is resolved before messagesRepository but passed after it. The constructor
                // order is repository, file store, item store, dispatcher.
                return new com.cyrabex.samoz.samozan.new_arch.presentation.interactor.ticket.TicketInteractorImpl(ticketsSource, fileStore, messagesRepository, dispatcherProvider);
            case 2:
                Scope scoped5 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                // The check labels name a scoped receiver, unlike the factory and single labels
                // that the other branches use.
                Intrinsics.checkNotNullParameter(scoped5, "$this$scoped");
                Intrinsics.checkNotNullParameter(it8, "it");
                return new TicketItemMapper((Context) scoped5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 3:
                Scope factory12 = (Scope) obj;
                ParametersHolder onItemClickParams = (ParametersHolder) obj2;
                // The caller must pass the item-click callback as parameter 0, for example
                // parametersOf({ item -> open(item) }). It is cast to the raw Function1, so a
                // lambda of any other arity fails with a ClassCastException here.
                return new TicketAdapter((Function1) onItemClickParams.elementAt(0, DefinitionChecks.checkedClass(factory12, "$this$factory", onItemClickParams, "<destruct>", Function1.class)));
            case 4:
                Scope scope16 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope16, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                // The three dependencies are resolved in constructor order: messages source, file
                // store, then dispatchers.
                return new ComplaintsInteractorImpl((MessagesSource) scope16.get(Reflection.getOrCreateKotlinClass(MessagesSource.class), null, null), (FileStore) scope16.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null), (DispatcherProvider) scope16.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            default:
                Scope scoped4 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped4, "$this$scoped");
                Intrinsics.checkNotNullParameter(it7, "it");
                // The complaints mapper takes no dependencies, so both arguments are only
                // null-checked.
                return new ComplaintsMapper();
        }
    }
}
