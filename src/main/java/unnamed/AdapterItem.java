/*
 * Contract for one item shown in a RecyclerView: it binds, rebinds with payloads, unbinds and
 * recycles holders of type VH, and reports its drag, enabled and expansion state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface AdapterItem<VH extends RecyclerView.ViewHolder> extends Identifiable2 {
    void bindViewHolder(VH vh);

    int getType();

    boolean isDraggable();

    boolean isEnabled();

    boolean isExpandable();

    void onBindPayloads(VH vh, List<? extends Object> list);

    void onViewRecycled(VH vh);

    void setExpanded(boolean expanded);

    void setParent(RecyclerView.ViewHolder parent);

    void unbindViewHolder(VH vh);
}
