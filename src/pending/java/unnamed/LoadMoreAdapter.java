/*
 * Adapter for the load-more footer, built on EM. z picks a layout and a holder from the load state
 * and hands the retry callback to the error holder. y does no binding beyond a cast and a null
 * check, so holders receive no per-bind data.
 */
package unnamed;
import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreAdapter extends EM {
    /**
     * Passed unchanged to each error holder created in z.
     */
    public final Function0<Unit> retry;

    public LoadMoreAdapter(Function0<Unit> retry) {
        this.retry = retry;
    }

    @Override
    public final void y(RecyclerView.ViewHolder holder, DM loadState) {
        // The cast throws ClassCastException for a holder not created as a LoadMoreViewHolder.
        LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
    }

    @Override
    public final RecyclerView.ViewHolder z(ViewGroup viewGroup, DM loadState) {
        View viewInflate;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // Any DM.a state gets the error layout. Inflating with attachToRoot set to false leaves
        // attaching the view to the RecyclerView.
        if (loadState instanceof DM.a) {
            viewInflate = layoutInflaterFrom.inflate(R.layout.view_load_more_operations_error, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
            return new LoadMoreViewHolder.Error(viewInflate, this.retry);
        }
        // Apart from DM.a, only a state equal to DM.b.a is accepted, and every other state throws.
        if (!loadState.equals(DM.b.a)) {
            throw new IllegalStateException("will never come");
        }
        viewInflate = layoutInflaterFrom.inflate(R.layout.view_load_more_operations, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new LoadMoreViewHolder.Loading(viewInflate);
    }
}
