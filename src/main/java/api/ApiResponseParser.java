/*
 * A base Gson deserializer for API envelopes. deserialize reads the integer error field, and when
 * it is nonzero throws ApiException carrying the server's msg. Otherwise it passes the whole
 * top-level object to the subclass's parseBody.
 */
package api;

import app.exception.ApiException;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class ApiResponseParser<E> implements JsonDeserializer<E> {

  /**
   * Receives the top-level object, including error, not a nested payload.
   */
  public abstract E parseBody(JsonObject data, Type type, JsonDeserializationContext context);

  @Override
  public E deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    JsonObject data = json.getAsJsonObject();
    int error = data.get("error").getAsInt();
    if (error != 0) {
      String msg = data.get("msg").getAsString();
      throw new ApiException(error, msg);
    }
    return parseBody(data, typeOfT, context);
  }


}
