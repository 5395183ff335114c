/*
 * Forwards every dismissal of a dialog to the presentation model held by its owning state handler,
 * ignoring which dialog instance was dismissed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs;

import android.content.DialogInterface;

public final class JobsDismissListener implements DialogInterface.OnDismissListener {
    public final JobsScreen$StateHandler owner;

    @Override
    public final void onDismiss(DialogInterface instance) {
        this.owner.val$presentationModel.dismiss();
    }

    public JobsDismissListener(JobsScreen$StateHandler owner) {
        this.owner = owner;
    }
}
