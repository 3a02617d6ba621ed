/*
 * Generic function type whose invoke takes one P1 argument and returns R.
 */
package app.function.types;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
