/*
 * Builds an AccountInfo from a successful account response. The base class has already rejected
 * nonzero error codes. parseBody then reads info.account and the single devices.current entry into
 * a device list.
 */
package api;

import model.AccountInfo;
import model.Device;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

public final class AccountInfoParser extends ApiResponseParser<AccountInfo> {
  @Override
  public AccountInfo parseBody(JsonObject data, Type typeOfT, JsonDeserializationContext context) {
    JsonObject info = data.get("info").getAsJsonObject();
    String account = info.get("account").getAsString();
    JsonObject devices = info.get("devices").getAsJsonObject();
    JsonObject current = devices.get("current").getAsJsonObject();
    // Only the current device is read, so the list always holds exactly one entry.
    List<Device> devicesItem = new ArrayList<>();
    // These fields are required: a missing one makes get return null and the call throw out of the
    // parser.
    String id = current.get("id").getAsString();
    boolean isCurrent = current.get("current").getAsBoolean();
    String ip = current.get("ip").getAsString();
    String model = current.get("model").getAsString();
    String subscriptionStatus = current.get("subscription_status").getAsString();
    // -1 marks an expiry that is absent or not numeric; the catch swallows the failure and leaves
    // -1 in place.
    long subscriptionExpire = -1;
    try {
      subscriptionExpire = current.get("subscription_expire").getAsLong();
    } catch (Exception e) {
    }
    String card = current.get("card").getAsString();
    devicesItem.add(new Device(id, isCurrent, ip, model, subscriptionStatus, subscriptionExpire, card));
    return new AccountInfo(account, devicesItem);
  }
}
