/*
 * Joins the vararg call contract with Kotlin's Function type.
 */
package functional;

import kotlin.Function;

public interface ValueFunction<R> extends VarargFunction<R>, Function<R> {
}
