/*
 * One Function1 callback whose behaviour is fixed by kind at construction: kind 0 reacts to
 * ComplaintEvent values by toggling answer visibility on the screen or pushing Unit into the
 * presenter's reload action, and any other kind handles a request for write-storage permission.
 * The permission path ends in one of three ways: Boolean.TRUE passed to the presenter's
 * permissionResult, a rationale dialog shown on the screen, or a permission request launched
 * through the screen's fileLauncher. Both paths return Unit.INSTANCE and read the screen and
 * presenter only when invoked.
 */
package unnamed;

import android.os.Build;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintScreen;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.ActionKt;

public final class ComplaintActions2 implements Function1 {
    public final int kind;
    public final ComplaintScreen screen;
    public final ComplaintPM presenter;

    /**
     * The argument order differs from the field order; kind 0 selects the event handler and every
     * other value selects the permission handler.
     */
    public ComplaintActions2(ComplaintScreen complaintScreen, ComplaintPM complaintPM, int i) {
        this.kind = i;
        this.screen = complaintScreen;
        this.presenter = complaintPM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = false;
        ComplaintPM complaintPM = this.presenter;
        ComplaintScreen screen = this.screen;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if a kind-0 instance receives anything other
                // than a ComplaintEvent, and the null check after it rejects null.
                ComplaintEvent event = (ComplaintEvent) obj;
                ComplaintScreen.Companion companion = ComplaintScreen.Companion;
                Intrinsics.checkNotNullParameter(event, "it");
                // Loading shows answers, and success, error or cancel hide them. Retry or idle
                // trigger a reload. An unknown event type throws.
                if (event instanceof ComplaintEvent.LoadingEvent) {
                    screen.setAnswersVisible(true);
                } else if ((event instanceof ComplaintEvent.SuccessEvent) || (event instanceof ComplaintEvent.ErrorEvent) || (event instanceof ComplaintEvent.CancelEvent)) {
                    screen.setAnswersVisible(false);
                } else if ((event instanceof ComplaintEvent.RetryEvent) || event.equals(ComplaintEvent.IdleEvent.INSTANCE)) {
                    // Pushes Unit into the presenter's reload action; no screen state changes on
                    // this branch.
                    complaintPM.reloadAction.i().accept(Unit.INSTANCE);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                PublishHolder value = complaintPM.permissionResult;
                // Only a Unit is accepted here, and its value matters only for the null check.
                Unit unit = (Unit) obj;
                ComplaintScreen.Companion companion2 = ComplaintScreen.Companion;
                Intrinsics.checkNotNullParameter(unit, "it");
                // 0 is PERMISSION_GRANTED, so the flow goes ahead at once.
                if (Permissions.checkSelfPermission(screen.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    ActionKt.passTo(Boolean.TRUE, value);
                } else {
                    FragmentHost host = screen.host;
                    // Without a host, the rationale is treated as not needed.
                    if (host != null) {
                        z = host.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                    if (z) {
                        // The rationale dialog comes before any new request, so the user sees why
                        // the request is made.
                        DialogFactory.create(screen, com.gnivts.selfemployed.R.style.AppTheme_M2_Dialog,
                                new ComplaintDialogConfigurer(com.gnivts.selfemployed.R.string.need_write_storage_permission_title,
                                        com.gnivts.selfemployed.R.string.need_write_storage_permission_message, screen)).show();
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        ActionKt.passTo(Boolean.TRUE, value);
                    } else {
                        // Nothing is passed to permissionResult on this branch.
                        screen.fileLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
