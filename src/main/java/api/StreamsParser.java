package api;

import exceptions.ApiException;
import exceptions.MissingDataException;

import model.StreamsResponse;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import o6.j_2;
import o6.n_2;
import o6.o_2;
import o6.p_2;
import o6.s_2;
import o6.x_2;

import r6.m_2;

public final class StreamsParser implements o_2<StreamsResponse> {

  @Override
  public StreamsResponse a(p_2 json, Type typeOfT, n_2 context) {
    s_2 data = json.d();
    int error = data.h("error").c();
    if (error != 0) {
      String msg = data.h("msg").g();
      throw new ApiException(error, msg);
    }
    s_2 obj = data.h("streams").d();
    Type type = new StreamsTypeToken().b;

    Map streams = null;
    // Without a context nothing is parsed and the call ends in MissingDataException below.
    if (context != null) {
      // Reads the streams object leniently through the context's Gson; an empty document yields null
      j_2 gson = ((m_2.b_2) context).this$0.c;
      r6.e_2 reader = new r6.e_2(obj);
      boolean lenient = reader.g;
      boolean isEmpty = true;
      // Leniency is forced for this read and restored in finally so the reader's setting is
      // unchanged afterwards.
      reader.g = true;
      try {
        reader.k0();
        isEmpty = false;
        streams = (Map) gson.b(new u6.a_2<>(type)).a(reader);
      } catch (EOFException e) {
        // EOF before the first token means an empty document and leaves streams null; EOF after it
        // is malformed input.
        if (!isEmpty) {
          throw new x_2(e);
        }
      } catch (IllegalStateException e) {
        throw new x_2(e);
      } catch (IOException e) {
        throw new x_2(e);
      } catch (AssertionError e) {
        throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
      } finally {
        reader.g = lenient;
      }
    }
    // Both a null context and an empty streams document end here.
    if (streams == null) {
      throw new MissingDataException();
    }
    // "time" is read only after streams parse successfully.
    long time = data.h("time").f();
    return new StreamsResponse(error, streams, time);
  }
}
