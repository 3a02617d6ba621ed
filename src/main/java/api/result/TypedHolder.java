/*
 * Declares an empty generic class whose type parameter O carries no state.
 */
package api.result;

public class TypedHolder<O> {
}
