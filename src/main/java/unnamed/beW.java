package unnamed;

/** An expression-tree node that ExpressionVisitor visits; no first-commit job evaluates expressions, so it holds nothing. */
public class beW {
}
