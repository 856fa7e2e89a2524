/*
 * Stand-in for the channel's sign-in, billing and event services, which can't be had here. It
 * signs in this install's own account, answers every bill unpaid unless a test sets it paid, and
 * logs the role data and events it receives.
 */
package channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class ChannelPlatform {

  public static final String TAG = "ChannelPlatform";
  private static boolean sPaid;

  /** Signs in and gives this install's account id, made once and kept. */
  public static String login(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("channel_platform", Context.MODE_PRIVATE);
    String accountId = prefs.getString("account_id", null);
    if (accountId == null) {
      accountId = UUID.randomUUID().toString();
      prefs.edit().putString("account_id", accountId).apply();
    }
    return accountId;
  }

  /** Bills an order; true when it was paid. */
  public static boolean pay(Context context, String orderNo, int amount) {
    Log.i(TAG, "bill " + orderNo + ", amount=" + amount + ", paid=" + sPaid);
    return sPaid;
  }

  /** For tests only: makes billing answer paid or unpaid. */
  public static void setPaid(boolean paid) {
    sPaid = paid;
  }

  public static void submitRoleData(String roleData) {
    Log.i(TAG, "role data " + roleData);
  }

  public static void reportEvent(String event, String data) {
    Log.i(TAG, "event " + event + " " + data);
  }
}
