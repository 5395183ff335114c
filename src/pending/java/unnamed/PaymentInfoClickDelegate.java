/*
 * Click delegate for payment rows. getClickableView returns the row's checkbox as the click
 * target, and bindItem reports the payment's id through onItemClick only when the payment is not
 * marked as a favorite.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;

public final class PaymentInfoClickDelegate extends ViewHolderBase {
   public final ActionDispatcher2 onItemClick;
   public PaymentInfoClickDelegate(ActionDispatcher2 onItemClick) {
      this.onItemClick = onItemClick;
   }

   @Override
   public final void bindItem(View view, int position, ItemHolders holders, AdapterItem item) {
      // The cast requires item to be a PaymentInfoItem; any other item type throws
      // ClassCastException.
      PaymentInfoItem paymentInfoClick = (PaymentInfoItem)item;
      PaymentInfoResponse response = paymentInfoClick.payment;
      if(!response.isFavorite()) {
         this.onItemClick.invoke(response.getId());
      }
   }

   @Override
   public final View getClickableView(RecyclerView.ViewHolder holder) {
      View checkBox;

      if(holder instanceof PaymentInfoItem.ViewHolder) {
         checkBox = (CheckBox) ((PaymentInfoItem.ViewHolder)holder).binding.checkBox;
      }
      else {
         // Other holder types yield null, so those rows expose no clickable view.
         checkBox = null;
      }

      return checkBox;
   }
}
