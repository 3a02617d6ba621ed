/*
 * Deserializes a token response. It repeats the base parser's error-code check inline, then reads
 * hash, an optional expire and time.
 */
package api;

import app.exception.ApiException;

import java.lang.reflect.Type;

import model.TokenResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class HashParser implements JsonDeserializer<TokenResponse> {

  @Override
  public TokenResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    JsonObject data = json.getAsJsonObject();
    int error = data.get("error").getAsInt();
    if (error != 0) {
      String msg = data.get("msg").getAsString();
      throw new ApiException(error, msg);
    }
    String hash = data.get("hash").getAsString();
    // -1 stands for no expiry when the field is absent or not a number.
    long expire = -1;
    try {
      expire = data.get("expire").getAsLong();
    } catch (Exception e) {
    }
    long time = data.get("time").getAsLong();
    // The error code is passed as 0 because any nonzero code has already thrown.
    return new TokenResponse(0, hash, expire, time);
  }
}
