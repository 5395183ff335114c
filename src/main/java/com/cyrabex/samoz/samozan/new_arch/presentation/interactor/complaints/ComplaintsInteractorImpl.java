/*
 * Adapts a complaints message source to RxJava for the presentation layer. Each request method
 * wraps one suspend call in rxSingle on the dispatcher provider's default dispatcher. Nothing runs
 * until subscription, each subscriber starts its own coroutine, and disposing cancels it. Unread
 * updates come from one Observable, built in the constructor from the source's operations flow and
 * returned as is.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.complaints;

import com.cyrabex.samoz.samozan.new_arch.data.responses.AnswerTemplate;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;

import unnamed.FileStore;
import kotlinx.coroutines.rx2.RxConvertKt;
import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComplaintsInteractor;
import unnamed.MessagesSource;
import unnamed.DispatcherProvider;

public final class ComplaintsInteractorImpl implements ComplaintsInteractor {
    public final MessagesSource repository;
    public final FileStore messageRepository;
    public final DispatcherProvider dispatcherProvider;

    public final io.reactivex.Observable unreadComplaintsUpdates;

    public ComplaintsInteractorImpl(MessagesSource repository, FileStore messageRepository,
                                    DispatcherProvider dispatcherProvider) {
        this.repository = repository;
        this.messageRepository = messageRepository;
        this.dispatcherProvider = dispatcherProvider;
        // Created once per instance, so observeUnreadComplaints hands every caller the same
        // Observable. Because asObservable is cold, each subscriber still collects getOperations
        // separately on the default dispatcher.
        this.unreadComplaintsUpdates = RxConvertKt.asObservable(repository.getOperations(), dispatcherProvider.getDefault());
    }

    @Override
    public final io.reactivex.Observable observeUnreadComplaints() {
        return unreadComplaintsUpdates;
    }

    @Override
    public final io.reactivex.Single getComplaints() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> repository.getComplaints(continuation));
    }

    @Override
    public final io.reactivex.Single getMessageFile(String messageId, long token, String attachmentId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentId");
        // The null checks above fail at call time, before any Single exists. The static helper
        // receives this instance and takes token before messageId, which differs from the order of
        // this method's parameters.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> ComplaintsInteractorImplMessageFileKt.getMessageFileSuspend(this, token, messageId, attachmentId, continuation));
    }

    @Override
    public final io.reactivex.Single getComplaintDetail(long messageId) {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> repository.getComplaintDetail(messageId, continuation));
    }

    @Override
    public final io.reactivex.Single sendMessage(long id, String text, ArrayList files) {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> repository.sendMessage(id, text, files, continuation));
    }

    @Override
    public final io.reactivex.Single sendFirstMessage(long templateId, AnswerTemplate answerItem,
                                               String text, ArrayList files) {
        // answerItem is not null-checked here. It is dereferenced only when the coroutine runs,
        // and the repository receives its name() string rather than the object.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> repository.sendFirstMessage(templateId,
                answerItem.name(), text, files, continuation));
    }

}
