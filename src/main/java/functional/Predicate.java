package functional;

/**
 * Type test on an arbitrary value, also used as a class reference.
 */
public interface Predicate<T> extends kotlin.reflect.KClassifier {
    /**
     * Tests the specified value.
     *
     * @param value object to test
     * @return whether the test was successful
     */
    boolean test(Object value);

    @Override
    int hashCode();
}
