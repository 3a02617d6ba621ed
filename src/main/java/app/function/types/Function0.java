package app.function.types;

import core.Function;

/**
 * Callback that takes no arguments and returns a result.
 */
public interface Function0<R> extends Function<R> {
    R invoke();
}
