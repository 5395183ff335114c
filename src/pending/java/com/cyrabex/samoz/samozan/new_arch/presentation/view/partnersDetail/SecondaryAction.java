/*
 * Maps a PartnerDetailView to the Observable its state calls for in PartnerInfoPM's secondary
 * action. A loaded or empty state dismisses at once, a Snapshot state goes through a Maybe-based
 * flow, and any other state throws NoWhenBranchMatchedException.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import com.cyrabex.samoz.samozan.domain.model.OperationState;

import io.reactivex.internal.operators.mixed.MaybeFlatMapObservable;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ActionFactory;
import unnamed.ConsumerAdapter3;
import unnamed.FunctionWrapper;
import kotlin.Unit;
import unnamed.NavCommand;
import unnamed.PartnerDetailView;
import unnamed.PartnerInfoFunction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import unnamed.zP;

public final class SecondaryAction implements Function1 {

    public final PartnerInfoPM presentationModel;

    @Override
    public Object invoke(Object o) {
        PartnerDetailView partnerInfo = (PartnerDetailView) o;
        Intrinsics.checkNotNullParameter(partnerInfo, "partnerInfo");
       // A null state fails both instanceof checks and then throws NullPointerException at the
       // equals call.
       if (partnerInfo.state instanceof OperationState.ItemsLoaded || partnerInfo.state.equals(OperationState.Empty.INSTANCE)) {
            // Observable.just emits NavCommand.Dismissed once, and doOnNext sends it through
            // sendMessage as it passes.
            return Observable.just(NavCommand.Dismissed.INSTANCE).doOnNext(new ConsumerAdapter3(7, new PartnerInfoPM$secondaryAction$1$2$1(1, presentationModel, PartnerInfoPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
       } else if (partnerInfo.state instanceof OperationState.Snapshot) {
           // The MaybeSource's value is mapped to an Observable by PartnerInfoFunction with this
           // snapshot. If the MaybeSource completes without a value, the result completes without
           // emitting.
           return new MaybeFlatMapObservable<>(new zP<>(presentationModel.secondaryAction.O(Unit.INSTANCE), new FunctionWrapper(new ActionFactory(presentationModel, 11), 19)), new FunctionWrapper(new PartnerInfoFunction(presentationModel, ((OperationState.Snapshot) partnerInfo.state)), 20));
       } else {
           throw new NoWhenBranchMatchedException();
       }
    }

    public SecondaryAction(PartnerInfoPM presentationModel) {
        this.presentationModel = presentationModel;
    }
}
