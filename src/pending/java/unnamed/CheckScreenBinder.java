/*
 * Fills a check screen from incoming data as one Function1, with the branch chosen by a selector
 * fixed at construction. Selector 0 treats the argument as a check response: it styles the status
 * and toggles popup menu actions, fills text rows, and shows or hides rows by check type, payment
 * type and client type. It then renders a QR image for the transition page link through Glide and
 * finally replaces the service list held by the screen's adapter. Any other selector treats the
 * argument as check details and fills the name and inn rows. Both branches return Unit, so the
 * object can stand in for a Kotlin lambda.
 */
package unnamed;
import kotlin.Unit;

import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.cyrabex.samoz.samozan.data.server.response.AccountReceiptTemplateDescriptionResponse;
import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import com.cyrabex.samoz.samozan.data.server.response.CheckStatusResponse;
import com.cyrabex.samoz.samozan.new_arch.data.CheckType;
import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckScreen;
import com.gnivts.selfemployed.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckScreenBinder
implements Function1 {
    /**
     * Picks the branch in invoke: 0 for a check response, every other value for check details.
     */
    public final int selector;
    public final CheckScreen screen;

    public CheckScreenBinder(CheckScreen checkScreen, int n) {
        this.selector = n;
        this.screen = checkScreen;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.selector;
        CheckScreen checkScreen = this.screen;
        switch (n) {
            case 0: {
                // The cast throws ClassCastException if the argument type does not match the
                // selector, so callers must pair selector 0 with check responses.
                CheckResponse it = (CheckResponse)object;
                CheckScreen.Companion companion = CheckScreen.companion;
                Intrinsics.checkNotNullParameter(it, "it");
                // Status ordinals go through the screen's switch map; cases 1 to 3 get the
                // for-payment label, 4 and 5 the paid label, 6 the annulled label and 7 the error
                // label, as the second switch below shows.
                switch (CheckScreen.StatusSwitchMaps.$SwitchMap$com$crpt$samoz$samozan$data$server$response$CheckStatusResponse[it.getStatus().ordinal()]) {
                    case 1: 
                    case 2: 
                    case 3: {
                        int n2;
                        checkScreen.applyStatusStyle(R.color.color_text_light_gray, R.drawable.ic_clock);
                        checkScreen.getPopupMenu().menu.findItem(R.id.action_make_paid).setVisible(true);
                        MenuItem menuItem = checkScreen.getPopupMenu().menu.findItem(R.id.action_change_payment);
                        // Changing the payment method is offered only for checks whose type is not
                        // ACQUIRER.
                        if (it.getType() != CheckType.ACQUIRER) {
                            n2 = 1;
                        } else {
                            n2 = 0;
                        }
                        menuItem.setVisible(n2 != 0);
                        checkScreen.getPopupMenu().menu.findItem(R.id.action_new).setVisible(true);
                        checkScreen.getPopupMenu().menu.findItem(R.id.action_cancel).setVisible(true);
                        break;
                    }
                    case 4: 
                    case 5: {
                        checkScreen.applyStatusStyle(R.color.statistic_physic, R.drawable.ic_accept);
                        checkScreen.getPopupMenu().menu.findItem(R.id.action_make_paid).setVisible(false);
                        checkScreen.getPopupMenu().menu.findItem(R.id.action_change_payment).setVisible(false);
                        // Among paid statuses, only PAID_WITHOUT_RECEIPT keeps the new action.
                        checkScreen.getPopupMenu().menu.findItem(R.id.action_new).setVisible(it.getStatus() == CheckStatusResponse.PAID_WITHOUT_RECEIPT);
                        checkScreen.getPopupMenu().menu.findItem(R.id.action_cancel).setVisible(true);
                        break;
                    }
                    case 6: 
                    case 7: {
                        checkScreen.applyStatusStyle(R.color.color_error, R.drawable.ic_cross_red);
                        checkScreen.getPopupMenu().menu.findItem(R.id.action_make_paid).setVisible(false);
                        checkScreen.getPopupMenu().menu.findItem(R.id.action_change_payment).setVisible(false);
                        checkScreen.getPopupMenu().menu.findItem(R.id.action_new).setVisible(false);
                        checkScreen.getPopupMenu().menu.findItem(R.id.action_cancel).setVisible(false);
                        break;
                    }
                    // A status the switch map leaves unmapped lands here and throws, so a new
                    // status value needs a case in both switches.
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // checkBinding and checkBinding2 both read the same content binding; the second is
                // used for everything after the date.
                CheckBinding checkBinding = checkScreen.getBinding2().content;
                AJ listState = checkScreen.adapter;
                checkBinding.dateValue.setText(checkScreen.M(R.string.check_screen_date, it.getCreatedAt().format(CheckPM.DATE_FORMAT)));
                CheckBinding checkBinding2 = checkScreen.getBinding2().content;
                TextView textView = checkBinding2.statusValue;
                TextView textView2 = checkBinding2.clientPhoneValue;
                TextView textView3 = checkBinding2.clientEmailValue;
                TextView textView4 = checkBinding2.currentAccountValue;
                TextView textView5 = checkBinding2.corrAccountValue;
                TextView textView6 = checkBinding2.bankBikValue;
                TextView textView7 = checkBinding2.phoneValue;
                TextView textView8 = checkBinding2.bankNameValue;
                TextView textView9 = checkBinding2.commissionLabel;
                TextView textView10 = checkBinding2.commissionValue;
                TextView textView11 = checkBinding2.acquirerNameValue;
                TextView textView12 = checkBinding2.descriptionValue;
                View view = checkBinding2.divider;
                TextView textView13 = checkBinding2.receiptPhoneValue;
                TextView textView14 = checkBinding2.servicesValue;
                TextView textView15 = checkBinding2.clientIdentityValue;
                TextView textView16 = checkBinding2.clientIdentityLabel;
                TextView textView17 = checkBinding2.organizationValue;
                TextView textView18 = checkBinding2.organizationLabel;
                int statusText;
                // Same switch map again, this time to choose the status label text.
                switch (CheckScreen.StatusSwitchMaps.$SwitchMap$com$crpt$samoz$samozan$data$server$response$CheckStatusResponse[it.getStatus().ordinal()]) {
                    case 1: 
                    case 2: 
                    case 3: {
                        statusText = R.string.for_payment_text;
                        break;
                    }
                    case 4: 
                    case 5: {
                        statusText = R.string.paid_text;
                        break;
                    }
                    case 6: {
                        statusText = R.string.annuled_text;
                        break;
                    }
                    case 7: {
                        statusText = R.string.check_status_error;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                textView.setText(statusText);
                checkBinding2.numberValue.setText(checkScreen.M(R.string.number_with_mask, it.getInvoiceId()));
                TextView textView19 = checkBinding2.receiptTemplateText;
                // A null header is shown as empty text instead.
                String string2 = it.getReceiptTemplate().getHeader();
                if (string2 == null) {
                    string2 = "";
                }
                textView19.setText(string2);
                List<AccountReceiptTemplateDescriptionResponse> list = it.getReceiptTemplate().getParts();
                String string3;
                // Parts are joined through qj.v0 with a FieldSelector(5); a null list or a null
                // result both fall back to an empty string.
                if (list == null || (string3 = qj.v0((Iterable)list, "", null, null, null, new FieldSelector(5), 30)) == null) {
                    string3 = "";
                }
                // When hd0.l0 is true for the joined text, the services value and its label are
                // both hidden (8 is View.GONE).
                if (!hd0.l0(string3)) {
                    textView14.setText(string3);
                } else {
                    textView14.setVisibility(8);
                    checkBinding2.servicesLabel.setVisibility(8);
                }
                TextView textView20 = checkBinding2.amountValue;
                String moneyText = CurrencyHelper.INSTANCE.getRoubleSign();
                BigDecimal bigDecimal = it.getTotalAmount();
                RoundingMode roundingMode2 = RoundingMode.HALF_DOWN;
                // Two decimal places with HALF_DOWN: 10.125 becomes 10.12 and 10.126 becomes
                // 10.13.
                BigDecimal scaledAmount = bigDecimal.setScale(2, roundingMode2);
                Intrinsics.checkNotNullExpressionValue(scaledAmount, "setScale(...)");
                textView20.setText(checkScreen.M(R.string.amount_with_ruble, CurrencyHelper.INSTANCE.formatCurrency(scaledAmount, false)));
                String string4 = it.getReceiptTemplate().getPhoneNumber();
                // This block and the seller-name block only ever make views visible and never hide
                // them; either one also reveals the shared divider.
                if (string4 != null) {
                    checkBinding2.receiptPhoneLabel.setVisibility(0);
                    textView13.setVisibility(0);
                    textView13.setText(PhoneMaskUtilsKt.toFormattedPhone(string4));
                    view.setVisibility(0);
                }
                if (it.getReceiptTemplate().getSellerName() != null) {
                    checkBinding2.descriptionLabel.setVisibility(0);
                    textView12.setVisibility(0);
                    textView12.setText(it.getReceiptTemplate().getSellerName());
                    view.setVisibility(0);
                }
                TextView textView21 = checkBinding2.paymentTypeValue;
                int n3;
                // ACQUIRER checks always get the payment-agent label; any other type is labeled by
                // its payment type instead.
                switch (it.getType()) {
                    case ACQUIRER: {
                        n3 = R.string.with_payment_agent_text;
                        break;
                    }
                    default: {
                        PaymentType paymentType = it.getPaymentType();
                        // A null payment type maps to -1 and shares the checking-account label
                        // with case 1.
                        switch (paymentType == null ? -1 : CheckScreen.StatusSwitchMaps.$SwitchMap$com$crpt$samoz$samozan$data$server$response$PaymentType[paymentType.ordinal()]) {
                            case -1: 
                            case 1: {
                                n3 = R.string.with_checking_account;
                                break;
                            }
                            case 2: {
                                n3 = R.string.by_phone_number;
                                break;
                            }
                            case 3: {
                                n3 = R.string.with_payment_agent_text;
                                break;
                            }
                            default: {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        break;
                    }
                }
                textView21.setText(n3);
                // In these visibility calls 0 is View.VISIBLE and 8 is View.GONE.
                checkBinding2.acquirerRow.setVisibility(it.getType() == CheckType.ACQUIRER ? 0 : 8);
                textView11.setVisibility(it.getType() == CheckType.ACQUIRER ? 0 : 8);
                textView11.setText(it.getAcquirerName());
                // The commission icon and value need both an ACQUIRER type and a non-null
                // commission.
                checkBinding2.commissionValueIcon.setVisibility(it.getType() == CheckType.ACQUIRER && it.getCommission() != null ? 0 : 8);
                textView10.setVisibility(it.getType() == CheckType.ACQUIRER && it.getCommission() != null ? 0 : 8);
                BigDecimal bigDecimal2 = it.getCommission();
                BigDecimal bigDecimal3;
                // A null commission falls back to BigDecimal.ZERO; a present one is scaled to two
                // places, so 1.5 shows as 1.50 in the percent mask.
                if (bigDecimal2 == null || (bigDecimal3 = bigDecimal2.setScale(2, roundingMode2)) == null) {
                    bigDecimal3 = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNull(bigDecimal3);
                textView10.setText(checkScreen.M(R.string.percent_mask, CurrencyHelper.INSTANCE.formatCurrency(bigDecimal3, false)));
                checkBinding2.commissionTitleRow.setVisibility(it.getType() == CheckType.ACQUIRER ? 0 : 8);
                textView9.setVisibility(it.getType() == CheckType.ACQUIRER ? 0 : 8);
                textView9.setText(checkScreen.L(R.string.check_screen_commission_payment_user));
                // The manual block and bank name show for every MANUAL check; the rows below split
                // further by payment type.
                checkBinding2.manualBlock.setVisibility(it.getType() == CheckType.MANUAL ? 0 : 8);
                textView8.setVisibility(it.getType() == CheckType.MANUAL ? 0 : 8);
                textView8.setText(it.getBankName());
                // n5 marks a manual check paid to an account (BIK, correspondent and current
                // account rows); n7 marks a manual check paid by phone (phone row). Other
                // combinations leave both at 0 and hide all of these rows.
                int n5 = it.getPaymentType() == PaymentType.ACCOUNT && it.getType() == CheckType.MANUAL ? 1 : 0;
                int n7 = it.getPaymentType() == PaymentType.PHONE && it.getType() == CheckType.MANUAL ? 1 : 0;
                checkBinding2.phoneLabel.setVisibility(n7 != 0 ? 0 : 8);
                textView7.setVisibility(n7 != 0 ? 0 : 8);
                String string5 = it.getPhone();
                // A null phone is formatted as an empty string.
                textView7.setText(PhoneMaskUtilsKt.toFormattedPhone(string5 == null ? "" : string5));
                checkBinding2.bankBikLabel.setVisibility(n5 != 0 ? 0 : 8);
                textView6.setVisibility(n5 != 0 ? 0 : 8);
                textView6.setText(it.getBankBik());
                checkBinding2.corrAccountLabel.setVisibility(n5 != 0 ? 0 : 8);
                textView5.setVisibility(n5 != 0 ? 0 : 8);
                textView5.setText(it.getCorrAccount());
                checkBinding2.currentAccountLabel.setVisibility(n5 != 0 ? 0 : 8);
                textView4.setVisibility(n5 != 0 ? 0 : 8);
                textView4.setText(it.getCurrentAccount());
                ClientType clientType = it.getClientType();
                // The client type decides the identity label and value; a null type throws
                // NullPointerException when the switch reads it.
                switch (clientType) {
                    case FROM_INDIVIDUAL: {
                        textView16.setText(checkScreen.getResources().getString(R.string.check_screen_fio));
                        textView15.setText(it.getClientName());
                        String clientEmail = it.getClientEmail();
                        // A usable email wins: the break skips the phone row, so the phone is
                        // shown only when the email is null or fails the hd0.l0 test.
                        if (clientEmail != null && !hd0.l0(clientEmail)) {
                            checkBinding2.clientEmailLabel.setVisibility(0);
                            textView3.setVisibility(0);
                            textView3.setText(it.getClientEmail());
                            break;
                        }
                        String clientPhone = it.getClientPhone();
                        if (clientPhone != null && !hd0.l0(clientPhone)) {
                            checkBinding2.clientPhoneLabel.setVisibility(0);
                            textView2.setVisibility(0);
                            String string6 = it.getClientPhone();
                            textView2.setText(PhoneMaskUtilsKt.toFormattedPhone(string6 == null ? "" : string6));
                        }
                        break;
                    }
                    case FROM_LEGAL_ENTITY: {
                        // Legal entities show their inn as the identity value and the client name
                        // in the organization row.
                        textView16.setText(checkScreen.getResources().getString(R.string.inn_text));
                        textView15.setText(it.getClientInn());
                        textView18.setVisibility(0);
                        textView18.setText(checkScreen.getResources().getString(R.string.check_screen_organization_name));
                        textView17.setVisibility(0);
                        textView17.setText(it.getClientName());
                        break;
                    }
                    case FROM_FOREIGN_AGENCY: {
                        // Foreign agencies clear the identity value and show the client name in
                        // the organization row.
                        textView16.setText(checkScreen.getResources().getString(R.string.foreign_agency));
                        textView15.setText("");
                        textView18.setVisibility(0);
                        textView18.setText(checkScreen.getResources().getString(R.string.check_screen_organization_name));
                        textView17.setVisibility(0);
                        textView17.setText(it.getClientName());
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                String string7 = it.getTransitionPageURL();
                // The link is read with length() directly, so it must be non-null; an empty link
                // skips QR generation.
                if (string7.length() > 0) {
                    // The QR bitmap is sized to the size_118 dimension in pixels.
                    Bitmap bitmap = QrBitmapFactory.createQrBitmap(checkScreen.getResources().getDimensionPixelSize(R.dimen.size_118), string7);
                    Context context = checkScreen.requireContext();
                    com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context).as(Drawable.class).load(bitmap);
                    // Disk caching is off, so the bitmap built in memory is not written to Glide's
                    // disk cache.
                    com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
                    requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cacheStrategy)).into(checkScreen.getBinding2().content.qrImage);
                } else {
                    // The QR image is removed from layout (8), while the placeholder becomes
                    // View.INVISIBLE (4) and keeps its space.
                    checkScreen.getBinding2().content.qrImage.setVisibility(8);
                    checkScreen.getBinding2().content.qrPlaceholder.setVisibility(4);
                }
                // clear the current service items before adding the new ones
                Do0 itemList = listState.c;
                Bu itemObserver = listState.a_4;
                // The value passed on as the first argument is computed before clearing: A on a_4
                // with listState.b, or 0 when a_4 is null.
                int n6 = itemObserver != null ? itemObserver.A(listState.b) : 0;
                List items = (List)itemList.c;
                // The old size must be read before clear(), because clear() empties the list and
                // the size would then be 0.
                int n8 = items.size();
                items.clear();
                Bu listObserver = (Bu)itemList.b;
                if (listObserver != null) {
                    // Only the list's own observer is told, and only when one is set.
                    listObserver.E(n6, n8);
                }
                // Each service is wrapped in its own SellServiceItem and added through a separate
                // f call, in the order the response lists them.
                for (SellServiceResponse it2 : it.getServices()) {
                    listState.f(new SellServiceItem[]{new SellServiceItem(it2)});
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every selector other than 0; the argument must be check details.
                CheckDetails details = (CheckDetails)object;
                CheckScreen.Companion companion = CheckScreen.companion;
                Intrinsics.checkNotNullParameter(details, "it");
                CheckBinding content = checkScreen.getBinding2().content;
                TextView textView = content.lastNameValue;
                TextView textView4 = content.innValue;
                String string8 = details.getDisplayName();
                String noName = null;
                if (string8 != null) {
                    // When the position returned by hd0.j0 is not -1, the last-name row gets only
                    // the characters before it; otherwise it gets the whole display name.
                    int n6 = hd0.j0(string8, " ", 0, false, 6);
                    if (n6 != -1) {
                        string8 = string8.substring(0, n6);
                        Intrinsics.checkNotNullExpressionValue(string8, "substring(...)");
                    }
                } else {
                    string8 = null;
                }
                textView.setText(string8);
                TextView textView25 = content.firstNameValue;
                String displayName = details.getDisplayName();
                // A null display name leaves the first-name text null as well.
                textView25.setText(displayName != null ? hd0.u0(displayName, " ") : noName);
                String inn = details.getInn();
                // The inn label, value and divider are revealed only for a non-empty inn; nothing
                // here hides them again.
                if (inn != null && inn.length() > 0) {
                    content.innLabel.setVisibility(0);
                    textView4.setVisibility(0);
                    textView4.setText(inn);
                    content.divider.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
