/*
 * An immutable id and hidden flag, tagged with the ConfigField keys "id" and "hidden".
 */
package unnamed;

public final class ConfigItem {
   @ConfigField("id")
   private final int identifier;

   @ConfigField("hidden")
   private final boolean hidden;

   public ConfigItem(int identifier, boolean hidden) {
      this.identifier = identifier;
      this.hidden = hidden;
   }
}
