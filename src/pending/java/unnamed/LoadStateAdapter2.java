/*
 * Creates the footer rows that show a paged list's load state. An Error state gets a retry row
 * wired to retryListener, Loading gets a placeholder row, and any other state throws
 * IllegalStateException. Binding sets no content; each row's look is fixed when it is created.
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

public final class LoadStateAdapter2 extends LoadStateAdapter {
    public final Function0<Unit> retryListener;

    public LoadStateAdapter2(Function0<Unit> retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        // The holder must be a SwipeViewHolder, or this cast throws ClassCastException.
        SwipeViewHolder swipeHolder = (SwipeViewHolder) holder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (loadState instanceof LoadState.Error) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = inflater.inflate(R.layout.view_load_more_operations_error, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            Function0<Unit> listener = retryListener;
            return new SwipeViewHolder.RetryHolder(view, listener);
        }
        // Loading is matched by equality with its single instance, so any state that is neither
        // Error nor Loading throws here.
        if (!loadState.equals(LoadState.Loading.INSTANCE)) {
            throw new IllegalStateException("will never come");
        }
        View view = inflater.inflate(R.layout.view_load_more_operations, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new SwipeViewHolder.PlaceholderHolder(view);
    }
}
