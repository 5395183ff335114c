package unnamed;

/**
 * Combines StateHolder and Content without adding members of its own.
 */
public interface StatefulOwner extends StateHolder, Content {
}
