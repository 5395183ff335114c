/*
 * Shows partner items in a RecyclerView, binding each row's name, state and image, and reports
 * taps through the callback given to the constructor. The diff callback matches rows by id. When
 * only the state differs, it hands over a payload string, and the three-argument bind sees that
 * payload and refreshes just the state, leaving name and image alone. Each holder is built with a
 * callback that looks up the item in the current list by position. The tap handler reads the
 * position when the tap happens, so a click reaches the item at the row's current position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gnivts.selfemployed.R;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PartnerListAdapter extends ListAdapter {
  public final Function1<PartnerItem, Unit> onItemClick;
  
  public PartnerListAdapter(Function1<? super PartnerItem, Unit> paramFunction1) {
    super(PartnerDiffCallback.INSTANCE);
    Intrinsics.checkNotNullParameter(paramFunction1, "onItemClick");
    this.onItemClick = (Function1<PartnerItem, Unit>)paramFunction1;
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
    PartnerViewHolder holder = (PartnerViewHolder)paramViewHolder;
    Object object = getItem(paramInt);
    Intrinsics.checkNotNullExpressionValue(object, "getItem(...)");
    PartnerItem item = (PartnerItem)object;
    PartnerItemBinding binding = holder.binding;
    Context context = binding.root.getContext();
    binding.name.setText(item.name);
    holder.bindState(item);
    // Image loading is skipped when AppUtils.isContextAlive returns false, and the image view is
    // then left as it was.
    if (AppUtils.isContextAlive(context))
      Glide.with(context).load(item.imageUrl).placeholder(R.drawable.ic_partner).into(binding.image); 
    // The position is read at tap time rather than captured at bind time. A negative value,
    // meaning the row has no adapter position, makes the tap do nothing.
    binding.root.setOnClickListener(v -> { int position = holder.getBindingAdapterPosition(); if (position >= 0) holder.callback.invoke(position); });
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt, List paramList) {
    PartnerViewHolder holder = (PartnerViewHolder)paramViewHolder;
    Intrinsics.checkNotNullParameter(paramList, "payloads");
    // A non-empty payload list means a partial update. Only the state is rebound, and only when
    // the first payload is the state marker; any other payload binds nothing. An empty list falls
    // through to the full bind.
    if (!((Collection)paramList).isEmpty()) {
      if (Intrinsics.areEqual(paramList.get(0), "PartnerItem::state")) {
        Object object = getItem(paramInt);
        Intrinsics.checkNotNullExpressionValue(object, "getItem(...)");
        holder.bindState((PartnerItem)object);
      } 
      return;
    } 
    onBindViewHolder(holder, paramInt);
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
    View view = android.view.LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.program_partner_item, paramViewGroup, false);
    int missingId = R.id.image;
    ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image);
    if (imageView != null) {
      missingId = R.id.name;
      TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
      if (textView != null) {
        missingId = R.id.partner_state_view;
        TextView stateView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.partner_state_view);
        if (stateView != null)
          return new PartnerViewHolder(new PartnerItemBinding((LinearLayout)view, imageView, textView, stateView), position -> { onItemClick.invoke((PartnerItem) getCurrentList().get(position)); return Unit.INSTANCE; }); 
      } 
    } 
    // missingId is updated before each lookup, so the exception names the first of image, name and
    // state view that the inflated layout lacks.
    String str = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static final class PartnerDiffCallback extends DiffUtil.ItemCallback {
    public static final PartnerDiffCallback INSTANCE = new PartnerDiffCallback();
    
    @Override
    public final boolean areContentsTheSame(Object param1Object1, Object param1Object2) {
      PartnerItem oldItem = (PartnerItem)param1Object1;
      PartnerItem newItem = (PartnerItem)param1Object2;
      // Contents count as unchanged only when name, image URL and state are all equal.
      return (Intrinsics.areEqual(oldItem.name, newItem.name) && oldItem.imageUrl.equals(newItem.imageUrl) && Intrinsics.areEqual(oldItem.state, newItem.state));
    }
    
    @Override
    public final boolean areItemsTheSame(Object param1Object1, Object param1Object2) {
      PartnerItem oldItem = (PartnerItem)param1Object1;
      PartnerItem newItem = (PartnerItem)param1Object2;
      // Identity is the id alone, so an item whose name or state changes is still the same row and
      // is updated in place.
      return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
    
    @Override
    public final Object getChangePayload(Object param1Object1, Object param1Object2) {
      PartnerItem oldItem = (PartnerItem)param1Object1;
      PartnerItem newItem = (PartnerItem)param1Object2;
      // The marker is returned only when the state changed while name and image URL stayed equal.
      // For example, a changed state alone yields the marker, but a changed state together with a
      // new name yields null and a full rebind.
      return (Intrinsics.areEqual(oldItem.state, newItem.state) ^ true) && Intrinsics.areEqual(oldItem.name, newItem.name) && Intrinsics.areEqual(oldItem.imageUrl, newItem.imageUrl) ? "PartnerItem::state" : null;
    }
  }
}
