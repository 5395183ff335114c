/*
 * Callbacks for RecyclerView items: a click, a click with an int position, a touch with its
 * MotionEvent, and a notice carrying the changed list. The event callbacks also receive the view,
 * the holders and the item.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ItemClickListener3<Item extends GenericItem<? extends RecyclerView.ViewHolder>> {
    void onClick(View view, FlexibleHolders holders, GenericItem generic);

    void onClickWithPosition(View view, int i, FlexibleHolders holders, GenericItem generic);

    void onItemsChanged(List list);

    void onTouch(View view, MotionEvent motionEvent, FlexibleHolders holders, GenericItem generic);
}
