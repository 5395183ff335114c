/*
 * One Function1 class serves several callbacks of the access screen's presentation model, and the
 * mode fixed at construction picks its behavior. Mode 0 turns a loaded list into the enabled
 * state, icons and a subtitle. Modes 1 to 4 return the inverse of the loading value, run the
 * access use case, report a result and trigger a reload. Any other mode starts the app-state load,
 * and its success runs a fresh mode-0 action, so the default path ends in mode 0.
 */
package unnamed;
import io.reactivex.Single;

import android.graphics.drawable.Drawable;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessPM;

import java.util.List;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccessAction implements Function1 {
   public final int mode;
   public final AccessPM pm;

   public AccessAction(AccessPM pm, int mode) {
      this.mode = mode;
      this.pm = pm;
   }

   @Override
   public final Object invoke(Object input) {
      int mode = this.mode;
      AccessPM pm = this.pm;

      switch (mode) {
         // An empty list disables the control and leaves the arrow icon null; a non-empty one
         // enables it.
         case 0: {
            List list = (List) input;
            boolean hasChecked = (long) list.size() > 0L;

            me.soldavio.rxpm.a<Boolean> enabledState = pm.isEnabled;
            ResourceProvider2 resourceProvider2 = pm.service;
            PresentationModel.A(enabledState, hasChecked);

            Drawable dotIcon = resourceProvider2.getDrawable(com.gnivts.selfemployed.R.drawable.ic_chain_turned);
            // The arrow is shown only when there are keys to open.
            Drawable arrowRes = hasChecked ? resourceProvider2.getDrawable(com.gnivts.selfemployed.R.drawable.ic_right_arrow) : null;
            Pair iconsPair = new Pair<>(dotIcon, arrowRes);
            PresentationModel.D(pm.icons).accept(iconsPair);

            // countKeys, not the list size, picks the text: a list whose countKeys is 3 gets the
            // formatted total with 3, while 0 gets the no-keys string.
            String subtitle = AccessPM.ListUtils.countKeys(list) > 0L
                    ? resourceProvider2.getString(com.gnivts.selfemployed.R.string.access_keys_total_formatted,
                    Integer.valueOf(AccessPM.ListUtils.countKeys(list)))
                    : resourceProvider2.getString(com.gnivts.selfemployed.R.string.no_access_keys_text);

            PresentationModel.D(pm.title).accept(subtitle);
            return Unit.INSTANCE;
         }
         case 1:
            Intrinsics.checkNotNullParameter((Unit) input, "it");
            // Takes a non-null Unit and returns the negation of pm.isLoading.b().
            return !pm.isLoading.b().booleanValue();
         case 2: {
            Boolean value = (Boolean) input;
            Intrinsics.checkNotNullParameter(value, "it");
            // Single.just runs after the use case and re-emits the boolean, so downstream receives
            // the same value that was passed in.
            return pm.accessUseCase.execute(value).andThen(Single.just(value));
         }
         case 3: {
            Unit ignored = (Unit) input;
            pm.resultRouter.send(AccessScreenResult.INSTANCE);
            return Unit.INSTANCE;
         }
         case 4: {
            ConnectionState state = (ConnectionState) input;
            // Only an Online state with shouldUpdateData set pushes into accessSubject; any other
            // state is ignored.
            if (state instanceof ConnectionState.Online && ((ConnectionState.Online) state).shouldUpdateData) {
               pm.accessSubject.onNext(Unit.INSTANCE);
            }

            return Unit.INSTANCE;
         }
         default: {
            Intrinsics.checkNotNullParameter((Unit) input, "it");
            // Loads app state with false and applies the shared schedulers and cancel handler. On
            // success it runs a new mode-0 action, and on error a mode-1 AccessSideAction, each
            // wrapped in LoadPartnersPermissionsUseCase.
            Single compState = ViewFinder.applySchedulers(pm.getAppStateUseCase.execute(false), pm.onCancelHandler);
            AccessAction actionAuth = new AccessAction(pm, 0);
            Single compositeDisposable = compState.doOnSuccess(new LoadPartnersPermissionsUseCase(2, actionAuth));
            AccessSideAction cancelSideEffect = new AccessSideAction(pm, 1);
            return compositeDisposable.doOnError(new LoadPartnersPermissionsUseCase(3, cancelSideEffect));
         }
      }
   }
}
