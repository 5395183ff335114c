/*
 * Creates a new mutable instance of the same message type as the given GeneratedMessageLite.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class NewInstanceSchemaLite
  implements NewInstanceSchema
{
  @Override
  public final GeneratedMessageLite newInstance(Object initial) {
    return ((GeneratedMessageLite)initial).newMutableInstance();
  }
}
