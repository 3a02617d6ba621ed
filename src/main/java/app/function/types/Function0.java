/*
 * Generic function type whose invoke takes no arguments and returns R.
 */
package app.function.types;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
