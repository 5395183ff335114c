/*
 * Reports each completed edit of a list row's text field to the row's listener, passing the field,
 * its current text and the row's adapter position; the before and during hooks do nothing, so only
 * the final text reaches the listener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.view.main.newSell.ServiceItemAdapter;
import com.cyrabex.samoz.samozan.view.main.newSell.ServiceItemViewHolder;
import com.google.android.material.textfield.TextInputEditText;

public final class AmountTextWatcher implements TextWatcher {
  /**
   * Row holder whose position and listener are read on every edit, so a recycled row reports its
   * current binding, not the one it had when the watcher was built.
   */
  public final ServiceItemViewHolder presenter;

  public final TextInputEditText editText;

  @Override
  public final void afterTextChanged(Editable s) {
    ServiceItemViewHolder presenter = this.presenter;
    // When getBindingAdapterPosition() is NO_POSITION the change is not reported to the listener.
    if (presenter.getBindingAdapterPosition() == RecyclerView.NO_POSITION)
      return;
    ServiceItemAdapter.ServiceItemListener serviceItemListener = presenter.listener;
    String text;
    if (s != null) {
      text = s.toString();
    } else {
      text = null;
    }
    // A null Editable is passed on as an empty string, so the listener never receives null text.
    String value = text == null ? "" : text;
    // getBindingAdapterPosition() is read again here rather than reusing the earlier value.
    int position = presenter.getBindingAdapterPosition();
    serviceItemListener.onTextChanged2(this.editText, value, position);
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}

  public AmountTextWatcher(ServiceItemViewHolder serviceItemViewHolder, TextInputEditText textInputEditText) {
    this.presenter = serviceItemViewHolder;
    this.editText = textInputEditText;
  }
}
