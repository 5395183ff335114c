package unnamed;

import com.cyrabex.samoz.samozan.server.model.AcquirerInfo;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ErrorType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.navArg.PaymentCardArgs;
import io.reactivex.internal.operators.single.SingleCreate;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * NavigationRouter's routes whose screen classes are still pending, moved verbatim out of
 * unnamed/NavigationRouter.java so that the router builds with the screens that compile. Each
 * piece goes back into NavigationRouter, in the place its comment names, once the classes it
 * uses compile; then this file is deleted. Nothing here is dropped: every branch stands either
 * in NavigationRouter or here.
 */
final class NavigationRouterWaiting {
    // handleMessage's branches:
    public final boolean handleMessage(AmountRangeSpec message) {
        // after the NavCommand.Dismissed branch:
        // (the ConfigHolder2 and ErrorViewState branches, which stood first and last here, are back in NavigationRouter, after NavCommand.Dismissed)
        // (the ScanDocumentMessage branch, which stood first here, is back in NavigationRouter, before ErrorViewState)
        // (the ScanDocumentResultMessage branch, which followed, is back in NavigationRouter, after ScanDocumentMessage)
        // (the AnalyzeFaceMessage and ErrorState branches, which followed the AnalyzeFaceIntroMessage branch, are back in NavigationRouter there)
        // (the NavCommand.TipSelected branch is back in NavigationRouter, after TipShown, both sides)
            // (the NavCommand.InvoiceFilterApplied branch is back in NavigationRouter, after ReturnHome)
            // (the NavCommand.TimedNavigation branch is back in NavigationRouter, after InvoiceFilterApplied)
            // (the NavCommand.TicketNavigation branch is back in NavigationRouter, after InvoiceFilterApplied)
                    // (the RegistrationMessage branch is back in NavigationRouter, first inside "if (!(message instanceof NavCommand.OpenPage))")
                    // (the PaymentTypeMessage branch is back in NavigationRouter, after the PassportArgs branch)
                    // (the SoftposSelectServiceMessage branch, which followed, is back in NavigationRouter after PaymentTypeMessage)
                    // (the NavCommand.Saved, TextPair and SoftposSetupRequested branches are back in NavigationRouter after the NavCommand.Confirmed branch)
                    // (the NavCommand.PaymentPurposeCards branch, which followed, stands in NavigationRouter
                    // after the DossConnectMessage branch: the branches above go in before it)
        return false;
    }
}
