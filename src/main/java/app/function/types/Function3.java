/*
 * Generic function type whose invoke takes P1, P2 and P3 and returns R.
 */
package app.function.types;

import kotlin.Function;

public interface Function3<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
