/*
 * Shows a list of MainItem objects as rows of the main_item_view layout in a RecyclerView. Each
 * bind fills in the description, sums and time. Pending items are tinted light gray and given a
 * different icon. Tapping a row opens BillActivity with the row's Income or, failing that, its
 * new-sell request. The list belongs to the caller and is shared without copying, and
 * OperationListActivity supplies the context for colors and for starting the activity.
 */
package com.cyrabex.samoz.samozan.view.main;

import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.R;
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper;
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity;

import java.util.List;

import timber.log.Timber;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    private OperationListActivity operationListActivity;
    /**
     * getData returns this same list object. Callers that change it must then call a RecyclerView
     * notify method, or the rows will be out of step with the data.
     */
    private List<MainItem> data;

    public MainAdapter(OperationListActivity operationListActivity, List<MainItem> data) {
        this.operationListActivity = operationListActivity;
        this.data = data;
    }

    public List<MainItem> getData() {
        return data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent is passed only to get layout params, with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.main_item_view, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MainItem item = data.get(position);

        holder.desc.setText(item.getDesc());
        holder.changeSum.setText(item.getSumChange());
        holder.sum.setText(item.getSum() + CurrencyHelper.INSTANCE.getRoubleSign());
        holder.time.setText(item.getDate());

        // Pending items get light gray description and sum text, while other items get dark gray.
        // getPending is unboxed here, so a null flag throws.
        int textColor = item.getPending() ? getColor(R.color.lightGrayText) : getColor(R.color.darkGray);
        holder.desc.setTextColor(textColor);
        holder.sum.setTextColor(textColor);

        int timeColor = item.getPending() ? getColor(R.color.lightGrayText) : getColor(R.color.grayText);
        holder.time.setTextColor(timeColor);

        holder.image.setImageResource(item.getPending() ? R.drawable.ic_sell_canceled : R.drawable.ic_sell);
        // The listener is set again on every bind and captures the current item. A recycled holder
        // therefore opens the item it now shows, not an older one.
        holder.itemView.setOnClickListener(view -> {
            Timber.tag("CHECK FLOW").d("clicked on OperationItem main opearions item " + item.toString());
            startBillActivity(item);
        });
    }

    /**
     * Income takes priority over the new-sell request. The new-sell path passes an empty string as
     * its third argument.
     */
    private void startBillActivity(MainItem item) {
        if (item.getIncome() != null)
            BillActivity.Companion.startIncome(operationListActivity, item.getIncome());
        else if (item.getNewSell() != null)
            BillActivity.Companion.startNewSell(operationListActivity, item.getNewSell(), "");
    }

    /**
     * Below API 21 every requested color resolves to Color.GRAY. On those devices pending and
     * normal rows look the same.
     */
    private int getColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return ContextCompat.getColor(operationListActivity, color);
        else
            return Color.GRAY;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values on these views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout foregroundView;
        public RelativeLayout backgroundView;
        public TextView desc;
        public TextView sum;
        public TextView changeSum;
        private TextView time;
        private ImageView image;
        private ImageView cancelIcon;

        public ViewHolder(View view) {
            super(view);
            foregroundView = (RelativeLayout) view.findViewById(R.id.view_foreground);
            backgroundView = (RelativeLayout) view.findViewById(R.id.view_background);
            // The desc view is found by the month id, and both desc and sum use a different R
            // class from the other views. These ids must exist in main_item_view, or the later
            // setText calls fail on null.
            desc = (TextView) view.findViewById(com.gnivts.selfemployed.R.id.month);
            sum = (TextView) view.findViewById(com.gnivts.selfemployed.R.id.sum);
            changeSum = (TextView) view.findViewById(R.id.change_sum);
            time = (TextView) view.findViewById(R.id.time);
            image = (ImageView) view.findViewById(R.id.image);
            cancelIcon = (ImageView) view.findViewById(R.id.cancel_icon);

        }
    }
}
