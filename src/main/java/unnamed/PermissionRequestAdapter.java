/*
 * Lets one permission-request helper work with either an AppCompatActivity or a Fragment. Each
 * constructor records the host and a kind tag, and passes the host's Lifecycle to PermissionHost.
 * launch and shouldShowRationale then cast host according to kind and forward to the matching
 * AndroidX call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestAdapter extends PermissionHost {

    /**
     * 0 means host is an AppCompatActivity and 1 a Fragment; any non-zero value takes the Fragment
     * branch.
     */
    public final int kind;
    public final Object host;

    public PermissionRequestAdapter(AppCompatActivity activity) {
        super(activity.getLifecycle());
        this.kind = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.host = activity;
    }

    @Override
    public final ActivityResultLauncher launch(ActivityResultCallback callback, ActivityResultContract contract) {
        ActivityResultLauncher result;
        switch (this.kind) {
            case 0:
                // AndroidX requires result registration before the host reaches STARTED, so launch
                // must be called early in the host's lifecycle.
                result = ((AppCompatActivity) this.host).registerForActivityResult(contract, callback);
                return result;

            default:
                result = ((Fragment) this.host).registerForActivityResult(contract, callback);
                return result;
        }
    }

    @Override
    public final boolean shouldShowRationale(String targetProp) {
        int kindVal = this.kind;
        switch (kindVal) {
            case 0:
                Intrinsics.checkNotNullParameter(targetProp, "permission");
                return ((AppCompatActivity) this.host).shouldShowRequestPermissionRationale(targetProp);

            default:
                Intrinsics.checkNotNullParameter(targetProp, "permission");
                return ((Fragment) this.host).shouldShowRequestPermissionRationale(targetProp);
        }
    }

    public PermissionRequestAdapter(Fragment fragment) {
        super(fragment.getLifecycle());
        this.kind = 1;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullExpressionValue(fragment.getLifecycle(), "<get-lifecycle>(...)");
        this.host = fragment;
    }
}
