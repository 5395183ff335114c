/*
 * A command that can describe itself and run against a CommandHost, holding a mutable notification
 * target.
 */
package unnamed;

public abstract class BaseCommand {
    public NotificationCompatBuilder target;

    public abstract String describe();

    public abstract void execute(final CommandHost host);
}
