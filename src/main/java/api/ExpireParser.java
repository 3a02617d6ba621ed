package api;

import java.lang.reflect.Type;

import model.Expiration;

import o6.n_2;
import o6.s_2;

public final class ExpireParser extends ApiResponseParser<Expiration> {
  @Override
  public Expiration parseBody(s_2 data, Type typeOfT, n_2 context) {
    // The "expire" field is required; parsing fails if it is absent or not numeric.
    long expire = data.h("expire").f();
    return new Expiration(expire);
  }
}
