package functional;

/**
 * Function that takes any number of untyped arguments.
 */
public interface VarargFunction<R> {
    /**
     * Calls function with specified arguments.
     *
     * @param arguments arguments to call function with
     * @return result of the function
     */
    R call(Object... arguments);
}
