/*
 * Builds a ticket chat's objects for Koin from one Function2 class, whose kind decides between the
 * ticket screen's presentation model and the chat message adapter. Both branches read positional
 * definition parameters that the caller supplies. The model branch also resolves its services from
 * the scope by unqualified bindings. It hands the screen on to the permission helper's own
 * definition.
 */
package com.cyrabex.samoz.samozan.di;

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.new_arch.data.TicketType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketScreen;
import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.scope.Scope;
import unnamed.AttachmentMapper;
import unnamed.ChatMessageAdapter;
import unnamed.DefinitionChecks;
import unnamed.TicketInteractor;

/**
 * Koin's definitions of a ticket's chat, moved from the compiled dispatcher
 * ServiceFactories: 0 the ticket screen's model (its case 19), 1 the chat's adapter (its case 20).
 */
public final class TicketChatDefinitions implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Selects the branch in invoke. 0 builds TicketPM, and any other value, not only 1, builds the
     * adapter.
     */
    public final int kind;

    /**
     * Being final, kind is fixed here for the life of the instance.
     */
    public TicketChatDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope p0, ParametersHolder p1) {
        switch (this.kind) {
            case 0: {
                Scope scope = (Scope) p0;
                // A caller passes, for example, parametersOf(screen, 42L, type). Index 0 then
                // yields the screen, index 1 yields 42 and index 2 yields the type.
                ParametersHolder parameters = (ParametersHolder) p1;
                // Takes three positional parameters: 0 is the TicketScreen, 1 the Long id and 2
                // the TicketType.
                TicketScreen ticketScreen = (TicketScreen) parameters.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", parameters, "<destruct>", TicketScreen.class));
                // Read as a Number and narrowed with longValue().
                long longValue = ((Number) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
                TicketType ticketType = (TicketType) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(TicketType.class));
                // These services are looked up in a different order from TicketPM's arguments. The
                // constructor takes id, type, resources, interactor, permission helper, file
                // getter, app state and mapper. Each get is independent, so the lookup order does
                // not affect the result.
                unnamed.ResourceProvider2 resources = (unnamed.ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(unnamed.ResourceProvider2.class), null, null);
                TicketInteractor ticketRepository = (TicketInteractor) scope.get(Reflection.getOrCreateKotlinClass(TicketInteractor.class), null, null);
                com.cyrabex.samoz.samozan.domain.usecase.GetFile getFile = (com.cyrabex.samoz.samozan.domain.usecase.GetFile) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.GetFile.class), null, null);
                // The TicketScreen reaches TicketPM only through this session's parameters, not as
                // a direct argument.
                IPermissionHelper permissionHelper = (IPermissionHelper) scope.get(Reflection.getOrCreateKotlinClass(IPermissionHelper.class), null, () -> ParametersHolderKt.parametersOf(ticketScreen));
                AttachmentMapper attachmentMapper = (AttachmentMapper) scope.get(Reflection.getOrCreateKotlinClass(AttachmentMapper.class), null, null);
                GetAppStateUseCase getAppState = (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                return new TicketPM(longValue, ticketType, resources, ticketRepository, permissionHelper, getFile, getAppState, attachmentMapper);
            }
            // Every kind other than 0 lands here. The adapter needs nothing from the scope, only
            // the caller's callback.
            default: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                // Parameter 0 must be the Function2 callback that the adapter receives.
                return new ChatMessageAdapter((Function2) parameters.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", parameters, "<destruct>", Function2.class)));
            }
        }
    }
}
