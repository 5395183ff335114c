/*
 * A single Function1 whose behaviour is fixed by caseId at construction. Case 0 subscribes an
 * incoming Observable to the presentation model's pageSubject. Every other id turns a Unit into a
 * TipShown navigation command built from two string resources.
 */
package unnamed;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.AcquirersListPM;
import com.gnivts.selfemployed.R;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AcquirersListInvoker implements Function1 {
    public final int caseId;

    public final AcquirersListPM presentationModel;

    public AcquirersListInvoker(AcquirersListPM acquirersListPM, int i) {
        this.caseId = i;
        this.presentationModel = acquirersListPM;
    }

    @Override 
    public final Object invoke(Object obj) {
        // Any caseId other than 0 takes the default branch, so the argument must then be a
        // non-null Unit or the check throws.
        switch (this.caseId) {
            case 0:
                Observable observable2 = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable2, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // The subscriber is PresentationModel.D applied to pageSubject, and the value that
                // subscribe returns becomes invoke's result.
                return observable2.toObservable().subscribe(PresentationModel.D(this.presentationModel.pageSubject));
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return new NavCommand.TipShown(this.presentationModel.acquirersSource.getString(R.string.payment_agents_text), this.presentationModel.acquirersSource.getString(R.string.acquirers_helper_message), null);
        }
    }
}
