package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ValueEvaluator {

    // Calculates a numeric value using the specified evaluation context.
    Number evaluate(EvaluationContext context);
}
