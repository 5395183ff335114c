package unnamed;

import kotlin.jvm.functions.Function2;

public interface FunctionDescriptor<R> extends Callable<R>, Function2<R>
{
	boolean isExternal();

	boolean isInfix();
	
	boolean isInline();
	
	boolean isOperator();
	
	/**
	 * Redeclared here so both parent declarations resolve to one method.
	 */
	@Override
	boolean isSuspend();
}
