package expressions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when a value an expression reads changes.
 */
public interface ExpressionCallback extends Function0<Unit> {
}
