/*
 * Observer for a fingerprint fragment's view-model values, with kind choosing the value type and
 * reaction. Kind 0 hands a non-null auth result to the fragment and then clears the stored result.
 * Kind 1 shows a non-null help message when allowed and then clears it. Any other kind takes a
 * Boolean and, on true, either starts the fallback or reports an error and finishes, then clears
 * the pending flag.
 */
package unnamed;
import androidx.lifecycle.Observer;

import com.gnivts.selfemployed.R;

public final class BiometricResultObserver implements Observer {
    public final int kind;
    public final FingerprintFragment owner;

    public BiometricResultObserver(FingerprintFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AuthResult result = (AuthResult) obj;
                // Null values are ignored. This is why the clear below, which sets null, does not
                // run the handling a second time.
                if (result != null) {
                    FingerprintFragment fragment = this.owner;
                    fragment.onAuthenticated(result);
                    FingerprintViewModel fingerprintViewModel = fragment.viewModel;
                    // The holder is created on first use, so updateValue always gets a non-null
                    // holder.
                    if (fingerprintViewModel.authResultData == null) {
                        fingerprintViewModel.authResultData = new LiveValue<>();
                    }
                    FingerprintViewModel.updateValue(fingerprintViewModel.authResultData, null);
                    return;
                }
                return;
            case 1:
                CharSequence charSequence = (CharSequence) obj;
                if (charSequence != null) {
                    FingerprintFragment fragment2 = this.owner;
                    if (fragment2.canShowHelp()) {
                        fragment2.showHelp(charSequence);
                    }
                    // The help message is cleared whether or not it was shown.
                    fragment2.viewModel.setHelpMessage(null);
                    return;
                }
                return;
            default:
                // obj must be a non-null Boolean here; false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    FingerprintFragment fragment3 = this.owner;
                    if (!fragment3.isFallbackAvailable()) {
                        FingerprintViewModel fingerprintViewModel2 = fragment3.viewModel;
                        CharSequence charSequence2 = fingerprintViewModel2.negativeButtonText;
                        // Message order is the negative button text, then the registry title. A
                        // registry with no title gives "", which is non-null and so is sent as is
                        // instead of the default string. Only when there is no registry does the
                        // message come from R.string.default_error_msg.
                        if (charSequence2 == null) {
                            FactoryRegistry factoryRegistry = fingerprintViewModel2.registry;
                            if (factoryRegistry != null) {
                                charSequence2 = (CharSequence) factoryRegistry.title;
                                if (charSequence2 == null) {
                                    charSequence2 = "";
                                }
                            } else {
                                charSequence2 = null;
                            }
                        }
                        fragment3.reportError(13, charSequence2 == null ? fragment3.getString(R.string.default_error_msg) : charSequence2);
                        fragment3.finish(2);
                    } else {
                        fragment3.startFallback();
                    }
                    // Runs after both the fallback and the error path.
                    fragment3.viewModel.setPending(false);
                    return;
                }
                return;
        }
    }
}
