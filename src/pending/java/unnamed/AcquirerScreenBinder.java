/*
 * Applies one kind of value from the acquirer screen's model to its views, chosen by type. 0
 * renders the sells info text from a payment aggregator config, 1 switches between online and
 * offline content for a connection state, and any other value shows either a payment-type prompt
 * or the chosen phone and bank. Each invoke reads the screen's binding at call time and returns
 * Unit, so one instance can be passed wherever a one-argument Kotlin function is expected.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerScreen;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AcquirerScreenBinder implements Function1 {
    public final int type;
    public final AcquirerScreen screen;

    public AcquirerScreenBinder(AcquirerScreen acquirerScreen, int i) {
        this.type = i;
        this.screen = acquirerScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        AcquirerScreen screen = this.screen;
        switch (this.type) {
            case 0:
                {
                    PaymentAggregatorConfigResponse response = (PaymentAggregatorConfigResponse) obj;
                    AcquirerScreen.Companion companion = AcquirerScreen.INSTANCE;
                    Intrinsics.checkNotNullParameter(response, "it");
                    TextView sellsInfoView = screen.getBinding().tvAcquirerSellsInfo;
                    Context context = screen.requireContext();
                    String sellsInfo = response.getSellsInfo().toString();
                    Intrinsics.checkNotNullExpressionValue(sellsInfo, "toString(...)");
                    // Only the argument is HTML-escaped, not the template. Markup in the resource
                    // survives, while text from the response is shown literally. For example,
                    // "A&B" becomes "A&amp;B".
                    Object[] args = {sellsInfo};
                    ArrayList encodedArgs = new ArrayList<>(1);
                    Object arg = args[0];
                    encodedArgs.add(arg instanceof String ? TextUtils.htmlEncode((String) arg) : arg);
                    Object[] escapedArgs = encodedArgs.toArray(new Object[0]);
                    CharSequence text = context.getText(com.gnivts.selfemployed.R.string.acquirer_sells_info);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // The resource text may carry styling spans. Turning it into HTML keeps that
                    // styling as tags, so String.format can fill the placeholder and fromHtml can
                    // rebuild the spans afterwards.
                    SpannedString template = new SpannedString(text);
                    String html;
                    // API 24 and newer take the HtmlTextCompat.Api24 path; older releases use the
                    // plain Html.toHtml overload.
                    if (Build.VERSION.SDK_INT >= 24) {
                        html = HtmlTextCompat.Api24.toHtml(template);
                    } else {
                        html = Html.toHtml(template);
                    }
                    Intrinsics.checkNotNullExpressionValue(html, "toHtml(...)");
                    Object[] formatArgs = Arrays.copyOf(escapedArgs, escapedArgs.length);
                    Spanned spanned = HtmlTextCompat.fromHtml(63, String.format(html, Arrays.copyOf(formatArgs, formatArgs.length)));
                    Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                    // Trims one trailing newline first and then one trailing '>', so a '>' is
                    // removed only when it ends the text once that newline is gone.
                    sellsInfoView.setText(StringsKt.removeSuffix(StringsKt.removeSuffix(spanned, "\n"), ">"));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ConnectionState state = (ConnectionState) obj;
                    AcquirerScreen.Companion companion = AcquirerScreen.INSTANCE;
                    Intrinsics.checkNotNullParameter(state, "it");
                    View view = screen.getBinding().onlineContent;
                    boolean z = state instanceof ConnectionState.Online;
                    // VISIBLE (0) for Online and GONE (8) otherwise; the offline view gets the
                    // opposite, so exactly one of the two is shown.
                    view.setVisibility(z ? 0 : 8);
                    screen.getBinding().offlineContent.setVisibility(z ^ true ? 0 : 8);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PhonePaymentInfo phonePaymentInfo = (PhonePaymentInfo) obj;
                    AcquirerScreen.Companion companion = AcquirerScreen.INSTANCE;
                    View notSelectedView = screen.getBinding().tvAcquirerPaymentTypeNotSelected;
                    Intrinsics.checkNotNullExpressionValue(notSelectedView, "tvAcquirerPaymentTypeNotSelected");
                    // A null value is expected here and means no payment type is chosen: the two
                    // prompt views show, and the image, phone and bank views hide. A non-null
                    // value flips all five.
                    notSelectedView.setVisibility(phonePaymentInfo == null ? 0 : 8);
                    View choosePaymentView = screen.getBinding().tvAcquirerChoosePaymentType;
                    Intrinsics.checkNotNullExpressionValue(choosePaymentView, "tvAcquirerChoosePaymentType");
                    choosePaymentView.setVisibility(phonePaymentInfo == null ? 0 : 8);
                    View paymentImageView = screen.getBinding().ivAcquirerPaymentTypeImage;
                    Intrinsics.checkNotNullExpressionValue(paymentImageView, "ivAcquirerPaymentTypeImage");
                    paymentImageView.setVisibility(phonePaymentInfo != null ? 0 : 8);
                    TextView phoneView = screen.getBinding().tvAcquirerPhone;
                    Intrinsics.checkNotNull(phoneView);
                    phoneView.setVisibility(phonePaymentInfo != null ? 0 : 8);
                    // The phone is formatted only when present; a null info or a null phone leaves
                    // the view with null text.
                    phoneView.setText(phonePaymentInfo != null ? phonePaymentInfo.phone != null ? PhoneMaskUtilsKt.toFormattedPhone(phonePaymentInfo.phone) : null : null);
                    TextView bankNameView = screen.getBinding().tvAcquirerBankName;
                    Intrinsics.checkNotNull(bankNameView);
                    bankNameView.setVisibility(phonePaymentInfo != null ? 0 : 8);
                    bankNameView.setText(phonePaymentInfo != null ? phonePaymentInfo.bankName : null);
                    return Unit.INSTANCE;
                }
        }
    }
}
