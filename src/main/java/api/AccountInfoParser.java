package api;

import model.AccountInfo;
import model.Device;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import o6.n_2;
import o6.s_2;

/**
 * Builds account info holding only the device under "devices.current"; other device entries are
 * not read.
 */
public final class AccountInfoParser extends ApiResponseParser<AccountInfo> {
  @Override
  public AccountInfo parseBody(s_2 data, Type typeOfT, n_2 context) {
    s_2 info = data.h("info").d();
    String account = info.h("account").g();
    s_2 devices = info.h("devices").d();
    s_2 current = devices.h("current").d();
    List<Device> devicesItem = new ArrayList<>();
    String id = current.h("id").g();
    boolean isCurrent = current.h("current").b();
    String ip = current.h("ip").g();
    String model = current.h("model").g();
    String subscriptionStatus = current.h("subscription_status").g();
    // Remains -1 when "subscription_expire" is absent or unreadable; every other device field is
    // required.
    long subscriptionExpire = -1;
    try {
      subscriptionExpire = current.h("subscription_expire").f();
    } catch (Exception e) {
    }
    String card = current.h("card").g();
    // The list always has exactly one element.
    devicesItem.add(new Device(id, isCurrent, ip, model, subscriptionStatus, subscriptionExpire, card));
    return new AccountInfo(account, devicesItem);
  }
}
