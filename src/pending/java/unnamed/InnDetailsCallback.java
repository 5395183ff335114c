/*
 * Runs one of five callbacks for an InnDetailsPM, chosen by a caseId fixed at construction. Each
 * branch casts its input to the type that case expects. Case 0 maps a tax payer response to a
 * fresh loadTaxPayers call, cases 1 to 3 push values into the model's states, and any other id
 * treats the input as an error.
 */
package unnamed;

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsPM;

import java.util.List;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InnDetailsCallback implements Function1 {
    public final int caseId;
    public final InnDetailsPM presentationModel;

    public InnDetailsCallback(InnDetailsPM presentationModel, int caseId) {
        this.caseId = caseId;
        this.presentationModel = presentationModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                Intrinsics.checkNotNullParameter((TaxPayerResponse) obj, "it");
                return presentationModel.interactor.loadTaxPayers();
            case 1:
                TokenHelper.UserStatus status = (TokenHelper.UserStatus) obj;
                // Registered is true for every status except UNREGISTERING and UNREGISTERED.
                PresentationModel.A(presentationModel.registered, status != TokenHelper.UserStatus.UNREGISTERING && status != TokenHelper.UserStatus.UNREGISTERED);
                return Unit.INSTANCE;
            case 2:
                TaxPayerResponse taxPayer = (TaxPayerResponse) obj;
                me.soldavio.rxpm.a<String> authorityState = presentationModel.authorityName;
                String authorityName = taxPayer.getAuthorityName();
                // A null authority name is published as an empty string.
                PresentationModel.A(authorityState, authorityName == null ? "" : authorityName);
                return Unit.INSTANCE;
            case 3:
                List taxPayers = (List) obj;
                // Loading is switched off before the list is published, and the error branch does
                // the same before it reports.
                PresentationModel.A(presentationModel.loading, false);
                PresentationModel.A(presentationModel.taxPayers, taxPayers);
                return Unit.INSTANCE;
            default:
                // Any caseId outside 0 to 3 lands here, so its input must be a Throwable.
                Throwable error = (Throwable) obj;
                PresentationModel.A(presentationModel.loading, false);
                presentationModel.errorConsumer.accept(error);
                return Unit.INSTANCE;
        }
    }
}
