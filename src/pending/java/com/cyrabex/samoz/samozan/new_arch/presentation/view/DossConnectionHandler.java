/*
 * Takes a Unit trigger and builds a Maybe chain for a Doss connection: it starts from the model's
 * prepared connection, maps the result together with the stored url, opens the connect screen on
 * success and finally maps the result once more. The chain is only assembled here; it runs when
 * the returned Maybe is subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view;

import unnamed.ActionWrapper;
import unnamed.DispatchConsumer;
import unnamed.DossConnectionPresentationModel;
import unnamed.DossData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MultiCallback;
import unnamed.ThrottleDuration;
import kotlin.Unit;
import unnamed.ValueBinder;
import unnamed.bU;
import io.reactivex.Maybe;

public final class DossConnectionHandler implements Function1 {

  public final DossConnectionPresentationModel model;
  public final DossData dossData;

  public DossConnectionHandler(DossConnectionPresentationModel model, DossData dossData) {
    this.model =
        model;
    this.dossData =
        dossData;
  }

  @Override
  public final Object invoke(Object it) {
    Intrinsics.checkNotNullParameter((Unit) it, "it");
    // The url is read from dossData at each invoke, so the chain uses whatever value the field
    // holds at that moment.
    String url = this.dossData.url;
    DossConnectionPresentationModel model = this.model;
    bU source = model.prepareConnection().O(Unit.INSTANCE);
    ValueBinder binder = new ValueBinder(url, 3);
    ActionWrapper wrapper = new ActionWrapper(10, binder);
    Maybe mapped = new io.reactivex.internal.operators.maybe.MaybeMap<>(source, wrapper);
    IDossConnectionPresentationModel$connect$2 openScreen = new IDossConnectionPresentationModel$connect$2(1, model,
        DossConnectionPresentationModel.class, "openConnectToDossScreen", "openConnectToDossScreen(Ljava/lang/String;)V", 0);
    // doOnSuccess fires only if the mapped Maybe emits a value, so an empty or failing preparation
    // never opens the screen.
    Maybe withScreen = mapped.doOnSuccess(new DispatchConsumer(19, openScreen));
    ThrottleDuration fallback = new ThrottleDuration(21);
    MultiCallback callback = new MultiCallback(26, fallback);
    return new io.reactivex.internal.operators.maybe.MaybeMap<>(withScreen, callback);
  }
}
