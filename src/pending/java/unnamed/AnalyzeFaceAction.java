/*
 * One function object whose kind number picks a step in the face-analysis flow of AnalyzeFacePM.
 * The steps react to liveness states, map errors to error screens with analytics, load a
 * descriptor once liveness completes, verify that descriptor, and subscribe a prepared action
 * stream. The liveness and error steps navigate through the presentation model, while the load and
 * verify steps return Rx sources for the caller to chain. Every step works on the same pm, using
 * its analytics, navigation, providers and verifier.
 */
package unnamed;

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants;
import com.cyrabex.samoz.samozan.analytics.AuthFailEvent;
import com.cyrabex.samoz.samozan.domain.usecase.BadSimilarityException;
import com.cyrabex.samoz.samozan.domain.usecase.DescriptorNotFoundException;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze.AnalyzeFacePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.ErrorType;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalyzeFaceAction implements Function1 {
   /**
    * Selects the branch in invoke: 0 takes a liveness state, 1 an error, 2 a completed liveness
    * result, 3 a descriptor and similarity pair, and any other value an action stream.
    */
   public final int kind;
   public final AnalyzeFacePM pm;

   public AnalyzeFaceAction(AnalyzeFacePM pm, int kind) {
      this.kind = kind;
      this.pm = pm;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         case 0: {
            LivenessState state = (LivenessState)value;
            // Failed is a singleton, so equality with INSTANCE identifies it; it is tracked and
            // then routed to the liveness error screen.
            boolean failed = Intrinsics.areEqual(state, LivenessState.Failed.INSTANCE);
            AnalyzeFacePM pm = this.pm;
            if(failed) {
               pm.analytics.track(LivenessFailedEvent.INSTANCE);
               pm.navigate(new FaceErrorMessage(ErrorType.Liveness.INSTANCE));
            } else if(state instanceof LivenessState.Processing) {
               // Any Processing state updates progressState; only the Active subtype passes true,
               // and every other Processing state passes false.
               PresentationModel.A(pm.progressState, state instanceof LivenessState.Processing.Active);
            } else if(!(state instanceof LivenessState.Completed)) {
               // Completed needs no work here, and a state that is neither Failed, Processing nor
               // Completed throws, which keeps the match exhaustive.
               throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            AnalyzeFacePM pm = this.pm;
            AnalyticsTracker analytics = pm.analytics;
            Throwable error = (Throwable)value;
            ErrorType errorType;
            // Chooses the error screen: a missing descriptor gives NotFound, a low similarity
            // gives Similarity after its score is recorded, and any other error gives a custom
            // message from resources.
            if(error instanceof DescriptorNotFoundException) {
               errorType = ErrorType.NotFound.INSTANCE;
            } else if(error instanceof BadSimilarityException) {
               analytics.track(new ScoreEvent(((BadSimilarityException)error).similarity, 3));
               errorType = ErrorType.Similarity.INSTANCE;
            } else {
               errorType = new ErrorType.Custom(pm.resourceProvider.getString(com.gnivts.selfemployed.R.string.verification_failed_error));
            }
            // The reported reason follows the chosen type. For example, a BadSimilarityException
            // is reported as SIMILARITY, and any unrecognised error as OTHER.
            analytics.track(new AuthFailEvent(errorType instanceof ErrorType.NotFound
                  ? AnalyticsConstants.VerificationReason.DESCRIPTOR_EXTRACTION_ERROR
                  : errorType instanceof ErrorType.Similarity ? AnalyticsConstants.VerificationReason.SIMILARITY
                  : AnalyticsConstants.VerificationReason.OTHER));
            pm.navigate(new FaceErrorMessage(errorType));
            return Unit.INSTANCE;
         }
         case 2: {
            LivenessState.Completed result = (LivenessState.Completed)value;
            Intrinsics.checkNotNullParameter(result, "result");
            // Loads the descriptor and maps the emitted value through a SwitchAction that holds
            // the liveness result; LambdaAdapter kind 7 casts its output to Pair, so the returned
            // Single emits that pair.
            io.reactivex.Single create = this.pm.descriptorProvider.load();
            SwitchAction action = new SwitchAction(7, result);
            LambdaAdapter mapper = new LambdaAdapter(7, action);
            return new io.reactivex.internal.operators.single.SingleMap<>(create, mapper);
         }
         case 3: {
            Pair pair = (Pair)value;
            Intrinsics.checkNotNullParameter(pair, "<destruct>");
            // The first element is the descriptor string and the second a non-null similarity
            // score; the score is tracked before verification starts.
            String descriptor = (String)pair.getFirst();
            Object second = pair.getSecond();
            Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
            Double similarity = (Double)second;
            AnalyzeFacePM pm = this.pm;
            pm.analytics.track(new ScoreEvent(similarity.doubleValue(), 4));
            io.reactivex.Completable create = pm.verifier.verify(descriptor);
            Unit completionValue = Unit.INSTANCE;
            ObjectChecks.requireNonNull(completionValue, "completionValue is null");
            // The completion of verify is turned into a single Unit emission.
            return new CompletableToValue<>(create, completionValue);
         }
         default: {
            ActionStream stream = (ActionStream)value;
            Intrinsics.checkNotNullParameter(stream, "$this$action");
            // The stream is prepared and then subscribed with a kind 2 handler, errors and
            // completion go to shared default callbacks, and whatever subscribe returns becomes
            // the result.
            ActionStream prepared = stream.prepare();
            AnalyzeFaceLambda handler = new AnalyzeFaceLambda(this.pm, 2);
            return prepared.subscribe(new ConsumerAdapter(26, handler), DefaultCallbacks.ERROR_HANDLER, DefaultCallbacks.NO_ACTION);
         }
      }
   }
}
