/*
 * Function type with five parameter types and result R; it declares no invoke method.
 */
package app.function.types;

import kotlin.Function;

public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
}
