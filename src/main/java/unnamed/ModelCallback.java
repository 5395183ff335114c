package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.BankAccountType;
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo;
import com.cyrabex.samoz.samozan.server.model.AcquirerPaymentInfo;
import com.cyrabex.samoz.samozan.server.response.AcquirerConnectLinkResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.ActionKt;

/**
 * The continue click of AcquirerPresentationModel (the confirm sheet of an acquirer). Variant 0
 * asks for the acquirer's connect link, variant 1 opens the link and closes the sheet.
 */
public final class ModelCallback implements Function1 {
    /**
     * Where the acquirer's page returns after the user accepts or refuses the connection (the web
     * view's model knows them).
     */
    public static final String CONNECT_ACQUIRER_SUCCESS = "http://pay.example/bind_acquirer/success";
    public static final String CONNECT_ACQUIRER_FAILURE = "http://pay.example/bind_acquirer/failure";

    public final AcquirerPresentationModel model;
    public final int variant;

    public ModelCallback(AcquirerPresentationModel model, int variant) {
        this.model = model;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.variant == 0) {
            // The account type and SBP details come with the acquirer; without them the link is
            // asked for an SBP account.
            AcquirerInfo acquirer = this.model.acquirerInfo.getValue();
            AcquirerPaymentInfo paymentInfo = acquirer.getPaymentInfo();
            BankAccountType type = paymentInfo != null ? paymentInfo.getBankAccountType() : BankAccountType.SBP;
            return this.model.navigator.getAcquirerConnectLink(acquirer.getId(), type, paymentInfo != null ? paymentInfo.getBankAccountSbp() : null, CONNECT_ACQUIRER_SUCCESS, CONNECT_ACQUIRER_FAILURE);
        }
        AcquirerConnectLinkResponse link = (AcquirerConnectLinkResponse) obj;
        this.model.sendMessage(new NavCommand.OpenWebPage(link.getPermissionUrl()));
        ActionKt.passTo(Unit.INSTANCE, this.model.getBackAction());
        return Unit.INSTANCE;
    }
}
