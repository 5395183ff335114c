/*
 * One click listener serving three lists, with kind deciding how the three untyped fields are
 * cast. Kind 0 passes a chat message and its record's file to the view holder's attachment
 * callback. Kind 1 reports a file click with the attachment's id turned to text and its name. Any
 * other kind toggles a job row's selection and publishes the new selection. The fields must be
 * given in the order each branch casts them, or the click throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.SelectionType;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ChatMessageAdapter.ToUserViewHolder holder = (ChatMessageAdapter.ToUserViewHolder) this.first;
                ChatItem.MessageItem item = (ChatItem.MessageItem) this.second;
                MediaRecord record = (MediaRecord) this.third;
                holder.onAttachmentClick.invoke(item.message, record.file);
                return;
            }
            case 1: {
                ChatAdapter adapter = (ChatAdapter) this.first;
                ChatAdapter.ChatAdapterData data = (ChatAdapter.ChatAdapterData) this.second;
                ChatAttachment attachment = (ChatAttachment) this.third;
                // String.valueOf turns whatever getId returns into text, for example an id of 42
                // becomes "42".
                adapter.listener.onFileClick(data.message, String.valueOf(attachment.getId()), attachment.getName());
                return;
            }
            default:
                JobItemRow this_with = (JobItemRow) this.first;
                JobsAdapter.JobItemViewHolder this$1 = (JobsAdapter.JobItemViewHolder) this.second;
                JobsAdapter this$0 = (JobsAdapter) this.third;
                // The row flag and the job's own selected flag are both flipped with ^= true, so
                // they change together.
                this_with.checked ^= true;
                this_with.job.selected ^= true;
                ItemJobBinding binding = this$1.binding;
                ((CheckBox) binding.checkBox).setChecked(!((CheckBox) binding.checkBox).isChecked());
                JobsScreen jobsScreen = this$0.screen;
                ((JobsPM) jobsScreen.getPm()).selectionChanged.getConsumer().accept(jobsScreen.adapter.items);
                SelectionType selectionType = this$0.selectionType;
                SelectionType type = SelectionType.CHOSEN;
                // Only when the adapter is in CHOSEN mode and this row was just unchecked is
                // CHOSEN applied again through setSelectionType; in every other case the mode is
                // left as it is.
                if (selectionType == type && !this_with.checked) {
                    this$0.setSelectionType(type);
                    return;
                }
                return;
        }
    }
}
