package unnamed;

/**
 * A message that a screen's presentation model sends to its view (ScreenPresentationModel.showMessage),
 * where the activity's navigation handler acts on it (BaseActivity.handleMessage): a navigation message.
 */
public interface AmountRangeSpec extends me.soldavio.rxpm.navigation.NavigationMessage {
}
