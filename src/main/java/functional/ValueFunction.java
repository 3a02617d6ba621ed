package functional;

import core.BaseFunction;

/**
 * Marker joining the vararg call form with the base function type.
 */
public interface ValueFunction<R> extends VarargFunction<R>, BaseFunction<R> {
}
