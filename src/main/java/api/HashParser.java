package api;

import exceptions.ApiException;

import java.lang.reflect.Type;

import model.TokenResponse;

import o6.n_2;
import o6.o_2;
import o6.p_2;
import o6.s_2;

public final class HashParser implements o_2<TokenResponse> {

  @Override
  public TokenResponse a(p_2 json, Type typeOfT, n_2 context) {
    s_2 data = json.d();
    int error = data.h("error").c();
    if (error != 0) {
      String msg = data.h("msg").g();
      throw new ApiException(error, msg);
    }
    // "hash" and "time" are required; only "expire" may be missing.
    String hash = data.h("hash").g();
    // Stays -1 when "expire" is absent or unreadable, so callers must treat -1 as unknown.
    long expire = -1;
    try {
      expire = data.h("expire").f();
    } catch (Exception e) {
    }
    long time = data.h("time").f();
    // Code is always 0 here because nonzero codes threw above.
    return new TokenResponse(0, hash, expire, time);
  }
}
