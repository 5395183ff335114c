/*
 * Adds checks for the Kotlin function modifiers external, infix, inline, operator and suspend on
 * top of Callable and Function.
 */
package unnamed;

import kotlin.Function;

public interface FunctionDescriptor<R> extends Callable<R>, Function<R>
{
	boolean isExternal();

	boolean isInfix();
	
	boolean isInline();
	
	boolean isOperator();
	
	@Override
	boolean isSuspend();
}
