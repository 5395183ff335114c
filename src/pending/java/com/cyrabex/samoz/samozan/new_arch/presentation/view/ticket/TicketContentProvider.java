/*
 * Lazily supplies one of two values, chosen by mode. For a TicketPM it supplies a stream derived
 * from the message text and the attachments. For a TicketScreen it supplies Koin parameters that
 * carry the screen's deleteAttachment callback.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket;

import unnamed.AppUtils;
import unnamed.CombinerAdapter;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleInvoker;
import io.reactivex.Observable;
import unnamed.ResultRegistration;
import kotlin.jvm.functions.Function0;

public final class TicketContentProvider implements Function0 {

    // a TicketPM when mode is 0, otherwise a TicketScreen
    public final Object target;
    public final int mode;

    public TicketContentProvider(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                TicketPM ticketPM = (TicketPM) obj;
                // combineLatest emits nothing until both the text and the attachment list have
                // emitted once. After that it re-emits on every change to either one.
                Observable combined = Observable.combineLatest(ticketPM.messageInput.text.observable(), ticketPM.attachments.observable(), new CombinerAdapter(TicketPM$sendEnabled$1$1.INSTANCE, 1));
                ObservableMap mapped = new ObservableMap<>(combined, new ResultRegistration(17, new ModuleInvoker(29)));
                return mapped;
            default:
                TicketScreen ticketScreen = (TicketScreen) obj;
                TicketScreen.Companion companion = TicketScreen.companion;
                // The parameters hold a function reference to deleteAttachment(long), so whatever
                // receives them calls back into this screen to remove an attachment.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(new TicketScreen$contentAdapter$2$1(1, ticketScreen, TicketScreen.class, "deleteAttachment", "deleteAttachment(J)V", 0));
        }
    }
}
