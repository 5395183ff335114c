package unnamed;

/**
 * Session state: authorization check, remembered flag and token setter.
 */
public interface AuthSession {
    ObservableSubscribeWrapper getStorage();

    boolean isAuthorized();

    void setRemembered(boolean remembered);

    void setToken(String token);
}
