/*
 * Session authorization state, with setters for the token and remember flag, plus an observable
 * storage value.
 */
package unnamed;

import io.reactivex.Observable;

public interface AuthSession {
    Observable<String> getStorage();

    boolean isAuthorized();

    void setRemembered(boolean remembered);

    void setToken(String token);
}
