/*
 * Function type with four parameter types and result R; it declares no invoke method.
 */
package app.function.types;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
}
