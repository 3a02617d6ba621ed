/*
 * Deserializes a streams response. After the error-code check, the streams object is converted
 * through the Gson context into a map of Stream entries, using StreamsTypeToken's type, and then
 * time is read. A null context or a null map ends in MissingDataException, so a response is never
 * built without streams.
 */
package api;

import app.exception.ApiException;
import exceptions.MissingDataException;

import model.StreamsResponse;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import com.google.gson.internal.bind.JsonTreeReader;

public final class StreamsParser implements JsonDeserializer<StreamsResponse> {

  @Override
  public StreamsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    JsonObject data = json.getAsJsonObject();
    int error = data.get("error").getAsInt();
    if (error != 0) {
      String msg = data.get("msg").getAsString();
      throw new ApiException(error, msg);
    }
    JsonObject streamsObject = data.get("streams").getAsJsonObject();
    Type type = new StreamsTypeToken().getType();

    Map streams = null;
    if (context != null) {
      // Reads the streams object leniently through the context's Gson; an empty document yields null
      JsonTreeReader reader = new JsonTreeReader(streamsObject);
      boolean lenient = reader.isLenient();
      // isEmpty stays true only if peek hits end of input. In that case the EOFException is
      // swallowed and streams stays null, which later triggers MissingDataException.
      boolean isEmpty = true;
      reader.setLenient(true);
      try {
        reader.peek();
        isEmpty = false;
        streams = context.deserialize(streamsObject, type);
      } catch (EOFException e) {
        if (!isEmpty) {
          throw new JsonSyntaxException(e);
        }
      } catch (IllegalStateException e) {
        throw new JsonSyntaxException(e);
      } catch (IOException e) {
        throw new JsonSyntaxException(e);
      } catch (AssertionError e) {
        // Assertion errors are rethrown with a library label added to the message, keeping the
        // original as the cause.
        throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
      } finally {
        // The reader's earlier lenient setting is restored even when deserialization throws.
        reader.setLenient(lenient);
      }
    }
    if (streams == null) {
      throw new MissingDataException();
    }
    // time is read only after the streams succeed, so a bad streams object fails before time is
    // checked.
    long time = data.get("time").getAsLong();
    return new StreamsResponse(error, streams, time);
  }
}
