/*
 * Shows a statistics breakdown as a RecyclerView list that mixes section headers and value rows.
 * Each StatisticItem's isSection flag decides both the view type and the binding. A header shows
 * only its title, while a value row shows a title, an amount formatted by CurrencyHelper and an
 * optional coloured circle. Rows inflate details_item into an AccessItemLayoutBinding, and headers
 * inflate details_section_item into a ConstraintBinding, each wrapped in its own holder type.
 */
package com.cyrabex.samoz.samozan.view.main.statistic;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ConstraintBinding;
import unnamed.AccessItemLayoutBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;

public final class StatisticDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Has no initial value and no constructor sets it, so it has to be assigned before the
     * RecyclerView asks for the item count.
     */
    public ArrayList<StatisticItem> items;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final AccessItemLayoutBinding binding;

        public ItemViewHolder(AccessItemLayoutBinding accessItemLayoutBinding) {
            super((LinearLayout) accessItemLayoutBinding.rootView);
            this.binding = accessItemLayoutBinding;
        }
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintBinding binding;

        public SectionViewHolder(ConstraintBinding sectionBinding) {
            super((LinearLayout) sectionBinding.rootView);
            this.binding = sectionBinding;
        }
    }

    /**
     * One list entry; title and value are required, while a null color means the row shows no
     * marker.
     */
    public static final class StatisticItem {
        public final Integer color;
        public final boolean isSection;
        /**
         * Not read by this adapter; entries are shown in their list order.
         */
        public final int order;
        public final String title;
        public final BigDecimal value;

        public StatisticItem(String title, BigDecimal value, Integer num, int i, boolean z) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            this.title = title;
            this.value = value;
            this.color = num;
            this.order = i;
            this.isSection = z;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        ArrayList<StatisticItem> arrayList = this.items;
        Object obj = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // Sections map to type 1 and value rows to type 0. For a list of section "Income" then row
        // "Sales", the types are 1 and 0, giving a SectionViewHolder and then an ItemViewHolder.
        return ((StatisticItem) obj).isSection ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList<StatisticItem> arrayList = this.items;
        Object obj = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        StatisticItem statisticItem = (StatisticItem) obj;
        Integer num = statisticItem.color;
        String str = statisticItem.title;
        // The holder is cast by the same isSection flag that chose the view type, so the cast
        // matches the holder that was created for this position.
        if (statisticItem.isSection) {
            ((TextView) ((SectionViewHolder) holder).binding.title).setText(str);
            return;
        }
        AccessItemLayoutBinding accessItemLayoutBinding = ((ItemViewHolder) holder).binding;
        ((TextView) accessItemLayoutBinding.title).setText(str);
        TextView textView = (TextView) accessItemLayoutBinding.value;
        String pattern = CurrencyHelper.INSTANCE.getRoubleSign();
        // The BigDecimal is converted to double before formatting, so amounts beyond double
        // precision are rounded.
        textView.setText(CurrencyHelper.INSTANCE.formatCurrency(statisticItem.value.doubleValue(), true));
        // Both branches set visibility explicitly because holders are reused, and a circle left
        // visible by an earlier row would otherwise stay.
        if (num == null) {
            // INVISIBLE rather than GONE, so the circle still takes up its space in the layout.
            accessItemLayoutBinding.circle.setVisibility(4);
            return;
        }
        accessItemLayoutBinding.circle.setVisibility(0);
        View circle = accessItemLayoutBinding.circle;
        // The color int becomes a single-color tint for the circle's background.
        ColorStateList colorStateList = ColorStateList.valueOf(num.intValue());
        ViewCompat.setBackgroundTintList(circle, colorStateList);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder section;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Type 0 builds a value row; every other type, including 1, builds a section header.
        if (viewType == 0) {
            View viewInflate = from.inflate(R.layout.details_item, parent, false);
            // i tracks the ID being looked up, so the exception names the first missing view among
            // circle, title and value.
            int i = R.id.circle;
            View circleView = ViewBindings.findChildViewById(viewInflate, R.id.circle);
            if (circleView != null) {
                i = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
                if (textView != null) {
                    i = R.id.value;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.value);
                    if (textView2 != null) {
                        LinearLayout linearLayout = (LinearLayout) viewInflate;
                        AccessItemLayoutBinding accessItemLayoutBinding = new AccessItemLayoutBinding(circleView, linearLayout, textView, textView2);
                        return new ItemViewHolder(accessItemLayoutBinding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        }
        View viewInflate2 = from.inflate(R.layout.details_section_item, parent, false);
        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.title);
        if (textView3 != null) {
            LinearLayout linearLayout2 = (LinearLayout) viewInflate2;
            ConstraintBinding sectionBinding = new ConstraintBinding(linearLayout2, textView3);
            section = new SectionViewHolder(sectionBinding);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(R.id.title)));
        }
        return section;
    }
}
