/*
 * Captures the generic map type so Gson can deserialize stream maps.
 */
package api;

import model.Stream;

import java.util.Map;

public final class StreamsTypeToken extends com.google.gson.reflect.TypeToken<Map<String, ? extends Stream>> {
}
