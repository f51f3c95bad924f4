/*
 * Estimates current server time from network responses. For responses of kind 4, onResponse takes
 * the server time from x-server-time-ms, or else from the Date header. It adds half the request
 * duration and records the local elapsed-realtime clock with it. estimateServerTime then moves
 * that value forward by the local time since, and returns null until a response has set both
 * fields.
 */
package unnamed;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ServerTimeInterceptor extends BaseOverlay {
  /**
   * Parses Date headers in the usual HTTP form with English day and month names, whatever the
   * device locale.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat(
      "EEE, d MMM yyyy HH:mm:ss Z",
      Locale.US);

  /**
   * This marker value means unset for both fields, and estimateServerTime checks for it.
   */
  public long serverTimeMs = -9223372036854775807L;

  public long localElapsedBaseMs = -9223372036854775807L;

  @Override
  public final void onResponse(NetworkResponse networkResponse, ResponseInfo responseInfo) {
    Map<String, List<String>> map = networkResponse.headers;
    // Only responses whose kind is 4 update the estimate, and other kinds keep the previous
    // values.
    if (responseInfo.kind == 4) {
      List<String> list = map.get("x-server-time-ms");
      Long dateHeaderTime = null;
      String headerValue;
      Long serverTime;
      if (list != null && (headerValue = (String) CollectionsKt.firstOrNull(list)) != null) {
        serverTime = StringsKt.B0(10, headerValue);
      } else {
        serverTime = null;
      }
      // Fall back to the standard Date header when the explicit server time is absent
      if (serverTime == null) {
        List<String> list2 = map.get("Date");
        if (list2 != null) {
          String string = (String) CollectionsKt.firstOrNull(list2);
          if (string != null) {
            try {
              Date date = this.dateFormat.parse(string);
              if (date != null) {
                dateHeaderTime = date.getTime();
              }
            } catch (Exception exception) {
              ComponentRegistry5.defaultParser.report(exception);
            }
          }
        }
        serverTime = dateHeaderTime;
      }
      if (serverTime != null) {
        long serverTimeValue = serverTime;
        // Half of the request duration approximates the one-way latency
        this.serverTimeMs = networkResponse.durationMs / 2L + serverTimeValue;
        // Pairs the server value with the monotonic clock, so later estimates are not affected by
        // changes to the wall clock.
        this.localElapsedBaseMs = SystemClock.elapsedRealtime();
      }
    }
  }

  /**
   * For example, with serverTimeMs 1100 and a read 5000 ms of elapsed realtime after the base, the
   * estimate is 6100.
   */
  public final Long estimateServerTime() {
    long j0 = this.serverTimeMs;
    if (j0 != -9223372036854775807L) {
      long j2 = this.localElapsedBaseMs;
      return (j2 != -9223372036854775807L) ? Long.valueOf((SystemClock.elapsedRealtime() - j2) + j0) : null;
    } else {
      return null;
    }
  }
}
