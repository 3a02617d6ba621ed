package functional;

import functions.Function1;

public interface Converter<T, V> extends Property<V>, Function1<T, V> {
    /**
     * Function that backs a converter, mapping T to V.
     */
    interface Transform<T, V> extends ValueFunction, Function1<T, V> {
    }

    /**
     * @return the function backing this converter
     */
    Transform<T, V> getTransform();
}
