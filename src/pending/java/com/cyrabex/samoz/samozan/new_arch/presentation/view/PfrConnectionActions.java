/*
 * Two static builders of connection flows for the Pfr presentation model. connectToDoss fetches a
 * status Single, turns its value into a Maybe through a mapper bound to the model, and on any
 * error switches to a fallback Maybe from a second mapper. connectToPfr follows the same shape as
 * the Doss connection chain, with the date of birth in place of a url: prepared connection, map,
 * open the Pfr screen on success, then a final map.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view;

import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import unnamed.ActionWrapper;
import unnamed.DispatchConsumer;
import unnamed.FunctionAdapter;
import unnamed.MultiCallback;
import unnamed.PensionRegistrationMapper;
import unnamed.PfrConnectionPresentationModel;
import unnamed.ThrottleDuration;
import kotlin.Unit;
import unnamed.ValueBinder;
import unnamed.bU;
import io.reactivex.Maybe;

public final class PfrConnectionActions {

  public static MaybeOnErrorNext connectToDoss(PfrConnectionPresentationModel pm) {
    io.reactivex.Single create = pm.getInteractor().fetchStatus();
    PensionRegistrationMapper mapper = new PensionRegistrationMapper(pm, 0);
    unnamed.MappingFunction callback = new unnamed.MappingFunction(29, mapper);
    SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(create, callback);
    PensionRegistrationMapper errorMapper = new PensionRegistrationMapper(pm, 1);
    FunctionAdapter fallback = new FunctionAdapter(0, errorMapper);
    // MaybeOnErrorNext catches errors from both the status fetch and the Maybe it was mapped to,
    // so a failure at either step goes to the error mapper.
    return new MaybeOnErrorNext<>(maybe, fallback);
  }

  public static io.reactivex.internal.operators.maybe.MaybeMap connectToPfr(
      PfrConnectionPresentationModel pm, String dateOfBirth) {
    bU source = pm.prepareConnection().O(Unit.INSTANCE);
    ValueBinder binder = new ValueBinder(dateOfBirth, 4);
    ActionWrapper wrapper = new ActionWrapper(14, binder);
    Maybe mapped = new io.reactivex.internal.operators.maybe.MaybeMap<>(source, wrapper);
    IPfrConnectionPresentationModel$connect$2 openScreen = new IPfrConnectionPresentationModel$connect$2(1, pm,
        PfrConnectionPresentationModel.class, "openConnectToPfrScreen",
        "openConnectToPfrScreen(Ljava/lang/String;)V", 0);
    // The screen opens only when the mapped Maybe emits, so an empty preparation skips it.
    Maybe withScreen = mapped.doOnSuccess(new DispatchConsumer(20, openScreen));
    ThrottleDuration fallback = new ThrottleDuration(22);
    // The final map uses the ThrottleDuration instance itself as the function, with no wrapper
    // around it as in the Doss chain.
    io.reactivex.functions.Function callback = fallback;
    return new io.reactivex.internal.operators.maybe.MaybeMap<>(withScreen, callback);
  }
}
