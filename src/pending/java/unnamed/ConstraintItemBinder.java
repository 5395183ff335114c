/*
 * Click binding for phone rows in a RecyclerView: the click target is the root layout of a phone
 * item holder, and a click forwards the clicked item to the phone observer.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintItemBinder extends ViewHolderBase {
    public final PhonesObserver invoker;

    public ConstraintItemBinder(PhonesObserver onPhoneClicked) {
        invoker = onPhoneClicked;
    }

    @Override
    public View getClickView(RecyclerView.ViewHolder holder) {
        // Holders of any other type yield null, so only phone rows get a click target.
        View v = null;
        if (holder instanceof PhoneItem.Holder) {
            v = (ConstraintLayout) ((PhoneItem.Holder)holder).binding.root;
        }
        return v;
    }

    @Override
    public void onClick(View view, int position, ItemHolders holders, AdapterItem item) {
        // The cast is unchecked, so this binder must only receive PhoneItem entries.
        PhoneItem pn = (PhoneItem)item;
        invoker.invoke(pn);
    }
}
