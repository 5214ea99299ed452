/*
 * Exposes an evaluator and a flag that tells whether one is available.
 */
package unnamed;

import com.drarovan.ramona.expression.eval.Evaluator;

/** An object that expressions are evaluated in, through its evaluator. */
public interface ExpressionContext {
    boolean hasEvaluator();

    Evaluator getEvaluator();
}
