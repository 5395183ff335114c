/*
 * Builds the pipeline for a help control. Taps arriving within 300 ms of an accepted tap are
 * dropped. Each remaining tap becomes a NavCommand.TipShown built from two string resources. That
 * message is handed to the presenter's sendMessage as a side effect and is still emitted
 * downstream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ResourceProvider2;
import unnamed.NavCommand;
import unnamed.DispatchingConsumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class AnalyzeFaceIntroHelpAction implements Function1 {
   public final AnalyzeFaceIntroPM presenter;

   public AnalyzeFaceIntroHelpAction(AnalyzeFaceIntroPM presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      Observable source = (Observable) o;
      Intrinsics.checkNotNullParameter(source, "$this$action");
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // throttleFirst passes the first event and ignores the others for the next 300 ms, so a
      // quick double tap yields one tip.
      io.reactivex.Observable throttled = source.throttleFirst(300L, unit);
      AnalyzeFaceIntroPM presenter;
      presenter = this.presenter;
      ResourceProvider2 resourceProvider = presenter.getResourceProvider();
      // The title and message strings are fetched again on each emission through the captured
      // provider, not once; the third argument is null.
      io.reactivex.functions.Function mapper = it -> new NavCommand.TipShown(resourceProvider.getString(com.gnivts.selfemployed.R.string.face_scan_helper_title), resourceProvider.getString(com.gnivts.selfemployed.R.string.face_scan_helper_message), null);
      Observable mapped = new ObservableMap<>(throttled, mapper);
      // The arguments name the presenter's sendMessage method and its JVM signature, taking a
      // NavigationMessage.
      AnalyzeFaceIntroHelpActionFunction send = new AnalyzeFaceIntroHelpActionFunction(1, presenter, AnalyzeFaceIntroPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
      return mapped.doOnNext(new DispatchingConsumer(14, send));
   }
}
