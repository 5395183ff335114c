/*
 * Supplies the footer rows of a paged RecyclerView list from the current RecyclerPagingState. An
 * Error state inflates an error row whose holder is given the stored retry callback, and the
 * Append state inflates a plain placeholder row. Any other state throws when a holder is created.
 * Binding does no work, so each row's content is fixed when it is inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.LoadStateAdapter;
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.RecyclerPagingState;

public final class LoadMoreAdapter2 extends LoadStateAdapter {
    /**
     * Passed unchanged to every error-row holder, so each retry row runs the same callback.
     */
    public final Function0<Unit> retryAction;

    public LoadMoreAdapter2(Function0<Unit> retryAction) {
        this.retryAction = retryAction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, RecyclerPagingState loadState) {
        // The cast fails fast if a holder from another adapter is handed in; nothing else is bound
        // because each row's layout is fixed at creation.
        ItemViewHolder3 itemHolder = (ItemViewHolder3) holder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, RecyclerPagingState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Error is checked by type, so any error instance gets the retry row, while Append is
        // compared by equality with its single instance.
        if (loadState instanceof RecyclerPagingState.Error) {
            View inflate = from.inflate(R.layout.view_load_more_operations_error, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new ItemViewHolder3.RetryViewHolder(inflate, this.retryAction);
        } else if (!loadState.equals(RecyclerPagingState.Append.INSTANCE)) {
            // Reached for every state that is neither an Error nor the Append instance.
            throw new IllegalStateException("will never come");
        } else {
            View inflate2 = from.inflate(R.layout.view_load_more_operations, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
            return new ItemViewHolder3.PlaceholderViewHolder(inflate2);
        }
    }
}
