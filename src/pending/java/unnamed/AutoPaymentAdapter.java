/*
 * Adapts a list of saved payment bindings to card rows, each showing a masked card number. The row
 * whose id equals `selectedId` gets the orange background and every other row gets the gray one.
 * Each bound row gets a click handler built from this adapter and that row's binding. `e`, `n` and
 * `p` are the adapter's count, bind and create callbacks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.view.main.settings.AutoPaymentActivity;
import com.gnivts.selfemployed.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public final class AutoPaymentAdapter extends RecyclerView.Adapter {
  public final AutoPaymentActivity activity;

  public final List<PaymentBindingResponse> items;

  /**
   * Id of the highlighted binding; it is mutable, and because it is read on each bind, rows show a
   * new value once they are bound again.
   */
  public long selectedId;

  public static final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding3 binding;

    public PaymentViewHolder(ItemBinding3 binding) {
      super((MaterialCardView) binding.root);
      this.binding = binding;
    }
  }

  @Override
  public final int e() {
    return this.items.size();
  }

  @Override
  public final void n(RecyclerView.ViewHolder holder, int position) {
    PaymentViewHolder viewHolder = (PaymentViewHolder) holder;
    // Items are read by position from the list as passed in, so the list must not change without
    // the adapter being told.
    PaymentBindingResponse paymentBindingResponse = this.items.get(position);
    ((TextView) viewHolder.binding.label).setText(paymentBindingResponse.getMaskedPan());
    View itemView = viewHolder.a;
    // Both branches set a background, so a recycled view never keeps the highlight of a row it
    // showed before.
    if (paymentBindingResponse.getId() == this.selectedId) {
      (itemView).setBackgroundResource(R.drawable.rounded_rect_orange_solid_and_stroke_25dp);
    } else {
      (itemView).setBackgroundResource(R.drawable.rounded_rect_gray_stroke_25dp);
    }
    (itemView).setOnClickListener(new ClickHandler(1, this, paymentBindingResponse));
  }

  @Override
  public final RecyclerView.ViewHolder p(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // The parent is passed to the inflater, so the row gets layout parameters that match the
    // RecyclerView.
    ItemBinding3 binding = ItemBinding3.inflate(inflater, parent);
    return new PaymentViewHolder(binding);
  }

  public AutoPaymentAdapter(List items, long selectedId, AutoPaymentActivity paymentActivity) {
    this.items = items;
    this.selectedId = selectedId;
    this.activity = paymentActivity;
  }
}
