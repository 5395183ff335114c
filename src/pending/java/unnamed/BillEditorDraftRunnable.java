/*
 * When run, stores a draft template on the bill editor, then passes the editor's loading state and
 * false to PresentationModel.A, in that order.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorPM;

import me.soldavio.rxpm.PresentationModel;

public final class BillEditorDraftRunnable implements ActionRunnable2 {
    /**
     * Captured at construction; run writes this same instance into the editor's template field.
     */
    public final BillTemplate draft;
    public final BillEditorPM billEditor;

    public BillEditorDraftRunnable(BillEditorPM billEditor, BillTemplate draft) {
        this.billEditor = billEditor;
        this.draft = draft;
    }

    @Override
    public final void run() {
        BillTemplate draft = this.draft;
        BillEditorPM billEditor = this.billEditor;
        billEditor.template = draft;
        PresentationModel.A(billEditor.loading, Boolean.FALSE);
    }
}
