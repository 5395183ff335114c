/*
 * Click hook for a FastAdapter list that passes clicks on checking-account rows to a function
 * supplied by the caller. onBind chooses the view to watch for each holder, and onClick hands the
 * clicked item to clickAction.
 */
package unnamed;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintBinder extends ClickEventHook<IItem<? extends RecyclerView.ViewHolder>>
{

	public final Function1<CheckingAccountItem, ?> clickAction;

	public ConstraintBinder(Function1<CheckingAccountItem, ?> clickAction)
	{
		super();
		this.clickAction = clickAction;
	}

	@Override
	public final View onBind(RecyclerView.ViewHolder holder)
	{
		// Holders of any other type get null, so this hook binds no view for them.
		View view = null;
		if(holder instanceof CheckingAccountItem.CheckingAccountViewHolder)
		{
			view = ((CheckingAccountItem.CheckingAccountViewHolder)holder).binding.rootView;
		}
		return view;
	}

	@Override
	public final void onClick(View view, int position, FastAdapter<IItem<? extends RecyclerView.ViewHolder>> holders, IItem<? extends RecyclerView.ViewHolder> item)
	{
		// Assumes the clicked item is a CheckingAccountItem, and the cast throws otherwise; the
		// function's return value is ignored.
		CheckingAccountItem checkingItem = (CheckingAccountItem)item;
		this.clickAction.invoke(checkingItem);
	}
}
