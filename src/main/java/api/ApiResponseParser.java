package api;

import exceptions.ApiException;

import java.lang.reflect.Type;

import o6.n_2;
import o6.o_2;
import o6.p_2;
import o6.s_2;

/**
 * Base for responses whose JSON carries an "error" code and, on failure, a "msg".
 */
public abstract class ApiResponseParser<E> implements o_2<E> {

  public abstract E parseBody(s_2 data, Type type, n_2 context);

  @Override
  public E a(p_2 json, Type typeOfT, n_2 context) {
    s_2 data = json.d();
    int error = data.h("error").c();
    // Any nonzero code throws ApiException, so parseBody only ever sees successful responses.
    if (error != 0) {
      String msg = data.h("msg").g();
      throw new ApiException(error, msg);
    }
    E result = parseBody(data, typeOfT, context);
    return result;
  }


}
