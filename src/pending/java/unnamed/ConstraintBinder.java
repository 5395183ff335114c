package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintBinder extends ViewHolderBase
{

	public final ClickAction clickAction;

	public ConstraintBinder(ClickAction clickAction)
	{
		super();
		this.clickAction = clickAction;
	}

	@Override
	public final View findItemView(RecyclerView.ViewHolder holder)
	{
		// Returns null for any holder that is not a CheckingAccountViewHolder.
		View view = null;
		if(holder instanceof CheckingAccountItem.CheckingAccountViewHolder)
		{
			view = (ConstraintLayout) ((CheckingAccountItem.CheckingAccountViewHolder)holder).binding.root;
		}
		return view;
	}

	@Override
	public final void bindViewHolder(View view, int position, ItemHolders holders, AdapterItem item)
	{
		// The item must be a CheckingAccountItem. The view and position are not used.
		CheckingAccountItem checkingItem = (CheckingAccountItem)item;
		this.clickAction.invoke(checkingItem);
	}
}
