package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/** An interface for containers that provide access to a {@link GeneratedMessageLite}. */
public interface LiteMessageProvider {
  GeneratedMessageLite getMessage();
}
