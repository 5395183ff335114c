package com.cyrabex.samoz.samozan.di;

import android.content.Context;

import com.cyrabex.samoz.samozan.new_arch.domain.messages.IMessagesRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.messages.MessagesRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import unnamed.DefinitionChecks;
import unnamed.DispatcherProvider;
import unnamed.FileStore;
import unnamed.PaymentApi;
import unnamed.TicketAdapter;
import unnamed.TicketItemMapper;
import unnamed.TicketsSource;

/**
 * Koin's definitions of the tickets (part "tickets"), moved from the compiled dispatchers: the
 * messages repository (ServiceFactory's case 15), the tickets' interactor (ServiceFactoryLambdaH's
 * case 13), and the tickets page's mapper and adapter (DefinitionFactory3's cases 14 and 15).
 */
public final class TicketsDefinitions implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public TicketsDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        Object obj = scope;
        Object obj2 = params;
        switch (this.kind) {
         case 15: {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            PaymentApi paymentApi = (PaymentApi)scope.get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null);
            DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
            return new MessagesRepository(paymentApi, dispatcherProvider);
         }
            case 13:
                Scope scope22 = (Scope) obj;
                TicketsSource operationRepository = (TicketsSource) scope22.get(DefinitionChecks.checkedClass(scope22, "$this$factory", (ParametersHolder) obj2, "it", TicketsSource.class), null, null);
                FileStore fileStore = (FileStore) scope22.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) scope22.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                IMessagesRepository itemStore = (IMessagesRepository) scope22.get(Reflection.getOrCreateKotlinClass(IMessagesRepository.class), null, null);
                // fileStore is resolved before itemStore but passed after it. The constructor
                // order is repository, file store, item store, dispatcher.
                return new com.cyrabex.samoz.samozan.new_arch.presentation.interactor.ticket.TicketInteractorImpl(operationRepository, fileStore, itemStore, dispatcherProvider);
            case 14:
                Scope scoped5 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped5, "$this$scoped");
                Intrinsics.checkNotNullParameter(it8, "it");
                return new TicketItemMapper((Context) scoped5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                Scope factory12 = (Scope) obj;
                ParametersHolder onItemClickParams = (ParametersHolder) obj2;
                return new TicketAdapter((Function1) onItemClickParams.elementAt(0, DefinitionChecks.checkedClass(factory12, "$this$factory", onItemClickParams, "<destruct>", Function1.class)));
        }
    }
}
