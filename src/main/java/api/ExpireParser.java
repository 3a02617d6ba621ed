/*
 * Reads the top-level expire number of a successful response into an Expiration. Here the value is
 * required, so a missing expire throws.
 */
package api;

import java.lang.reflect.Type;

import model.Expiration;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

public final class ExpireParser extends ApiResponseParser<Expiration> {
  @Override
  public Expiration parseBody(JsonObject data, Type typeOfT, JsonDeserializationContext context) {
    long expire = data.get("expire").getAsLong();
    return new Expiration(expire);
  }
}
