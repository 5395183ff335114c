/*
 * Base RecyclerView holder for card rows, whose click handling is attached and detached separately
 * from construction; the base hooks do nothing. Three subclasses set a listener on their card root
 * in attachClickListener and clear it with null in detachClickListener. SimpleViewHolder keeps the
 * no-op hooks, so these hooks never give its row a click listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CardViewHolder2
  extends RecyclerView.ViewHolder
{
  public void attachClickListener() {}
  
  public void detachClickListener() {}
  
  public CardViewHolder2(View paramView) {
    super(paramView);
  }
  
  public static final class ActionCardViewHolder
    extends CardViewHolder2
  {
    public final ItemBinding3 binding;
    
    public final Function0<Unit> clickAction;
    
    public ActionCardViewHolder(ItemBinding3 param1ItemBinding3, Function0<Unit> param1Function0) {
      super((MaterialCardView)param1ItemBinding3.root);
      // Only this holder rejects a null handler at construction; the other holders store theirs
      // unchecked.
      Intrinsics.checkNotNullParameter(param1Function0, "clickAction");
      this.binding = param1ItemBinding3;
      this.clickAction = param1Function0;
    }
    
    /**
     * A new listener is created on each attach from code 22 and this holder;
     * ListenableCardViewHolder uses the same class with code 23.
     */
    @Override
    public final void attachClickListener() {
      ((MaterialCardView)this.binding.root).setOnClickListener(new ViewClickHandler(22, this));
    }
    
    /**
     * Passing null drops the listener that attachClickListener set; the other two clickable
     * holders clear theirs the same way.
     */
    @Override
    public final void detachClickListener() {
      ((MaterialCardView)this.binding.root).setOnClickListener(null);
    }
  }
  
  public static final class ListenableCardViewHolder
    extends CardViewHolder2
  {
    public final ItemBinding3 binding;
    
    public final BannerActionFunction listener;
    
    public ListenableCardViewHolder(ItemBinding3 param1ItemBinding3, BannerActionFunction param1BannerActionFunction) {
      super((MaterialCardView)param1ItemBinding3.root);
      this.binding = param1ItemBinding3;
      this.listener = param1BannerActionFunction;
    }
    
    @Override
    public final void attachClickListener() {
      ((MaterialCardView)this.binding.root).setOnClickListener(new ViewClickHandler(23, this));
    }
    
    @Override
    public final void detachClickListener() {
      ((MaterialCardView)this.binding.root).setOnClickListener(null);
    }
  }
  
  public static final class SelectableCardViewHolder
    extends CardViewHolder2
  {
    public final BannerControlBinding binding;
    
    public final ActionDispatcher2 onSelect;
    
    public SelectableCardViewHolder(BannerControlBinding param1BannerControlBinding, ActionDispatcher2 param1ActionDispatcher2) {
      super((MaterialCardView)param1BannerControlBinding.root);
      this.binding = param1BannerControlBinding;
      this.onSelect = param1ActionDispatcher2;
    }
    
    /**
     * This holder uses a different listener class, built from code 0 and this holder.
     */
    @Override
    public final void attachClickListener() {
      ((MaterialCardView)this.binding.root).setOnClickListener(new ItemClickListener4(0, this));
    }
    
    @Override
    public final void detachClickListener() {
      ((MaterialCardView)this.binding.root).setOnClickListener(null);
    }
  }
  
  public static final class SimpleViewHolder
    extends CardViewHolder2
  {
    public final SimpleItemBinding binding;
    
    public SimpleViewHolder(SimpleItemBinding param1SimpleItemBinding) {
      // The binding's root is passed as is, without the MaterialCardView cast the other holders
      // make.
      super(param1SimpleItemBinding.root);
      this.binding = param1SimpleItemBinding;
    }
  }
}
