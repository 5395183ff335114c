/*
 * A list item for one phone-payment entry. It wraps a PhonePaymentInfo, reports
 * item_acquirer_phone_payment as both its layout and its type, and starts its identifier at the
 * info's hash code. createViewHolder checks the child views of an inflated row and wraps them in a
 * ServiceItemBinding held by PhonePaymentViewHolder. bindView writes the formatted phone, the bank
 * name and the checked state from the item's info, and unbindView clears the two texts. The
 * adapter calls the bind and unbind methods with the item being shown.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo;
import com.gnivts.selfemployed.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PhonePaymentItem extends BaseListItem {
    public final int layoutId;
    public final PhonePaymentInfo paymentInfo;
    /**
     * Starts as paymentInfo.hashCode() and can be replaced later through setIdentifier.
     */
    public long identifier;
    public final int typeId;

    public PhonePaymentItem(PhonePaymentInfo phonePaymentInfo) {
        Intrinsics.checkNotNullParameter(phonePaymentInfo, "paymentInfo");
        this.paymentInfo = phonePaymentInfo;
        this.layoutId = R.layout.item_acquirer_phone_payment;
        // The type reuses the layout resource id, so every PhonePaymentItem shares one view type
        // and one layout.
        this.typeId = R.layout.item_acquirer_phone_payment;
        this.identifier = phonePaymentInfo.hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view) {
        // id follows the lookup in progress, so the exception names the first child view that is
        // missing.
        int id = R.id.btn_phone_payment_check;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.btn_phone_payment_check);
        if (checkBox != null) {
            id = R.id.iv_phone_payment_icon;
            // The icon is only checked for presence; it is not passed into the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_phone_payment_icon) != null) {
                id = R.id.tv_phone_payment;
                TextView phoneView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_payment);
                if (phoneView != null) {
                    id = R.id.tv_phone_payment_bank;
                    TextView bankView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_payment_bank);
                    if (bankView != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        ServiceItemBinding binding = new ServiceItemBinding(layout, checkBox, phoneView, bankView);
                        return new PhonePaymentViewHolder(binding);
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; the message gives the resource name
        // of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final long getIdentifier() {
        return this.identifier;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final int getType() {
        return this.typeId;
    }

    @Override
    public final void setIdentifier(long l) {
        this.identifier = l;
    }

    public static final class PhonePaymentViewHolder extends ItemListAdapter.BaseViewHolder {
        public final ServiceItemBinding binding;

        public PhonePaymentViewHolder(ServiceItemBinding serviceItemBinding) {
            super((ConstraintLayout) serviceItemBinding.rootView);
            this.binding = serviceItemBinding;
        }

        @Override
        public final void bindView(ListItem item, List list) {
            PhonePaymentItem paymentItem = (PhonePaymentItem) item;
            // Payloads are checked for null but not used otherwise, so every bind rewrites all
            // three views.
            Intrinsics.checkNotNullParameter(list, "payloads");
            ServiceItemBinding binding = this.binding;
            TextView amountView = binding.amountView;
            PhonePaymentInfo info = paymentItem.paymentInfo;
            String phone = info.phone;
            // A null phone clears the text instead of being formatted.
            amountView.setText(phone != null ? PhoneMaskUtilsKt.toFormattedPhone(phone) : null);
            binding.nameView.setText(info.bankName);
            ((CheckBox) binding.numberView).setChecked(info.isChecked);
        }

        @Override
        public final void unbindView(ListItem item) {
            PhonePaymentItem paymentItem = (PhonePaymentItem) item;
            ServiceItemBinding binding = this.binding;
            // Only the two texts are cleared; the checkbox keeps its state until the next bindView
            // sets it again.
            binding.amountView.setText(null);
            binding.nameView.setText(null);
        }
    }
}
