/*
 * Adapts the platform FingerprintManager callbacks to the listener reached through handler, which
 * must be an AuthCallbackHost or each callback's cast throws. Errors go straight to
 * listener.onError. Failures and help messages are stored as LiveData values on the BiometricState
 * held by a Reference, and only while that state is still present. A success unwraps the optional
 * crypto object and passes it to onSuccess inside an AuthResult.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    public final FingerprintAuth.AuthHandler handler;

    public FingerprintCallback(FingerprintAuth.AuthHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        ((AuthCallbackHost) this.handler).provider.listener.onError(errorCode, errString);
    }

    @Override
    public final void onAuthenticationFailed() {
        Reference reference = ((AuthCallbackHost) this.handler).provider.listener.stateRef;
        // A failure is recorded only while the prompt is showing; if the state was cleared or the
        // prompt is hidden, the failure is dropped.
        if (reference.get() != null && ((BiometricState) reference.get()).isPromptShowing) {
            BiometricState state = (BiometricState) reference.get();
            // The LiveData is created on first use, so later updates reuse the same instance that
            // observers hold.
            if (state.authFailurePending == null) {
                state.authFailurePending = new MutableLiveData<>();
            }
            BiometricState.updateValue(state.authFailurePending, Boolean.TRUE);
        }
    }

    @Override
    public final void onAuthenticationHelp(int errorCode, CharSequence errString) {
        Reference reference = ((AuthCallbackHost) this.handler).provider.listener.stateRef;
        // Help text is posted whenever the state is present, even if the prompt is not showing,
        // unlike failures.
        if (reference.get() != null) {
            BiometricState state = (BiometricState) reference.get();
            if (state.helpMessage == null) {
                state.helpMessage = new MutableLiveData<>();
            }
            BiometricState.updateValue(state.helpMessage, errString);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintManager.CryptoObject cryptoObject = result.getCryptoObject();
        CryptoWrapper wrapper = null;
        FingerprintAuth.CryptoResult cryptoResult;
        // The crypto object is converted in priority order: cipher, then signature, then Mac. The
        // first non-null primitive wins, and an object holding none gives null.
        if (cryptoObject != null) {
            if (cryptoObject.getCipher() != null) {
                cryptoResult = new FingerprintAuth.CryptoResult(cryptoObject.getCipher());
            } else if (cryptoObject.getSignature() != null) {
                cryptoResult = new FingerprintAuth.CryptoResult(cryptoObject.getSignature());
            } else if (cryptoObject.getMac() != null) {
                cryptoResult = new FingerprintAuth.CryptoResult(cryptoObject.getMac());
            } else {
                cryptoResult = null;
            }
        } else {
            cryptoResult = null;
        }
        AuthCallbackHost host = (AuthCallbackHost) this.handler;
        // The same priority is applied again to build the CryptoWrapper; with no crypto object the
        // AuthResult carries a null wrapper.
        if (cryptoResult != null) {
            Cipher cipher = cryptoResult.cipher;
            if (cipher != null) {
                wrapper = new CryptoWrapper(cipher);
            } else {
                Signature signature = cryptoResult.signature;
                if (signature != null) {
                    wrapper = new CryptoWrapper(signature);
                } else {
                    Mac mac = cryptoResult.mac;
                    if (mac != null) {
                        wrapper = new CryptoWrapper(mac);
                    }
                }
            }
        }
        AuthResult authResult = new AuthResult(wrapper, 2);
        host.provider.listener.onSuccess(authResult);
    }
}
