/*
 * Types a property that converts a T into a V and exposes its backing transform.
 */
package functional;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface Converter<T, V> extends KProperty<V>, Function1<T, V> {
    interface Transform<T, V> extends ValueFunction<V>, Function1<T, V> {
    }

    /**
     * @return the function backing this converter
     */
    Transform<T, V> getTransform();
}
