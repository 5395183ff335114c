/*
 * Exposes a count together with a flag saying whether it is enabled.
 */
package unnamed;

public interface CountFlag
{
	int getCount();

	boolean isEnabled();
}
