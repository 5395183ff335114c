/*
 * Lists attached chat files in a RecyclerView, showing each file's display name, a short extension
 * label and a remove icon. The adapter reads the caller's list directly, so the caller makes
 * additions and removals and must notify the adapter of them. Each row is built from file_item_new
 * into a ServiceItemBinding held by FileViewHolder. The remove icon gets an IndexedClickListener
 * carrying the row's position.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;

import java.util.ArrayList;

import unnamed.IndexedClickListener;
import unnamed.ServiceItemBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils2;
import unnamed.StringsTrimKt;
import unnamed.FormatUtils;
import unnamed.MultiCallbackAdapter;

public final class ChatFilesAdapter extends RecyclerView.Adapter {
    /**
     * Holds the same list object passed to the constructor, not a copy; getItemCount reads its
     * current size on every call.
     */
    public final ArrayList<ChatFile> items;
    /**
     * Callback for remove requests; unlike the list, the constructor does not check it for null.
     */
    public final ChatFileListener listener;

    public interface ChatFileListener {
        void onFileRemove(ChatFile file);
    }

    public ChatFilesAdapter(ArrayList<ChatFile> messages, ChatFileListener listener) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.items = messages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The click listener on the remove icon captures the position at bind time, so a row that
     * moves without being rebound keeps its old index.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileViewHolder holder = (FileViewHolder) viewHolder;
        ServiceItemBinding binding = holder.binding;
        // Formatting errors are ignored and leave the label as it is
        try {
            String displayName = StringUtils2.toDisplayName(this.items.get(position).name);
            binding.name.setText(displayName);
        } catch (Throwable e) {
        }
        try {
            // The extension label comes from takeLast with a count of 3 applied to the raw name.
            // Because holders are reused, a failed set leaves whatever text an earlier row put
            // there.
            binding.exp.setText(StringsTrimKt.takeLast(3, this.items.get(position).name));
        } catch (Throwable e) {
        }
        ((ImageView) binding.remove).setOnClickListener(new IndexedClickListener(this, position, 1));
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.file_item_new, parent, false);
        // missingId always holds the ID looked up next, so the exception names the first view that
        // was not found; for example, a layout without name reports R.id.name.
        int missingId = R.id.exp;
        TextView exp = (TextView) ViewBindings.findChildViewById(view, R.id.exp);
        if (exp != null) {
            missingId = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            if (name != null) {
                missingId = R.id.remove;
                ImageView remove = (ImageView) ViewBindings.findChildViewById(view, R.id.remove);
                if (remove != null) {
                    LinearLayout root = (LinearLayout) view;
                    ServiceItemBinding binding = new ServiceItemBinding(remove, root, exp, name);
                    return new FileViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Equality and hash code both depend only on name, so two files with the same name count as
     * equal.
     */
    public static final class ChatFile {
        public final String name;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChatFile)) {
                return false;
            }
            return Intrinsics.areEqual(this.name, ((ChatFile) other).name);
        }

        public int hashCode() {
            return this.name.hashCode();
        }

        public String toString() {
            return FormatUtils.concat("ChatFile(name=", this.name, ")");
        }

        public ChatFile(String name) {
            this.name = name;
        }
    }

    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public final ServiceItemBinding binding;

        public FileViewHolder(ServiceItemBinding serviceItemBinding) {
            super((LinearLayout) serviceItemBinding.rootView);
            this.binding = serviceItemBinding;
        }
    }
}
