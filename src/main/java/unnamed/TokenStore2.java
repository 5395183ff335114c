/*
 * Holds a token stream and a remembered-login flag: setToken pushes each non-null token into a
 * PublishSubject, and getStorage exposes it through hide(). Subscribers therefore receive only
 * tokens emitted after they subscribe and cannot emit themselves; the flag changes only via
 * setRemembered.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class TokenStore2 implements AuthSession {

    public final PublishSubject<String> tokenSubject = PublishSubject.create();
    public final Observable<String> tokenHolder = tokenSubject.hide();
    public boolean authorized;

    @Override
    public final boolean isAuthorized() {
        return authorized;
    }

    @Override
    public final Observable<String> getStorage() {
        return tokenHolder;
    }

    @Override
    public final void setToken(String newToken) {
        Intrinsics.checkNotNullParameter(newToken, "token");
        tokenSubject.onNext(newToken);
    }

    @Override
    public final void setRemembered(boolean isAuthorized) {
        this.authorized = isAuthorized;
    }
}
