/*
 * Bundles the APRS settings' current values with a setter callback for most of them: on, ssid,
 * minutes, symbol and comment each sit next to an onX function typed for that value. station and
 * status have no paired callback in this type. Every reference argument is null-checked before any
 * field is set.
 */
package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** UI state and callbacks for the APRS settings. */
public final class AprsUi {
  public static final int $stable = 0;

  private final boolean on;
  private final Function1 onOn;
  private final String station;
  private final String status;
  /**
   * Stored as given; neither the constructor nor getSsid checks a range, so any bounds are left to
   * callers.
   */
  private final int ssid;
  private final Function1 onSsid;
  /**
   * Likewise taken without a range check, so a zero or negative count passes through unchanged.
   */
  private final int minutes;
  private final Function1 onMinutes;
  private final String symbol;
  private final Function1 onSymbol;
  private final String comment;
  private final Function1 onComment;

  public AprsUi(
      boolean on,
      Function1<Boolean, kotlin.Unit> onOn,
      String station,
      String status,
      int ssid,
      Function1<Integer, kotlin.Unit> onSsid,
      int minutes,
      Function1<Integer, kotlin.Unit> onMinutes,
      String symbol,
      Function1<String, kotlin.Unit> onSymbol,
      String comment,
      Function1<String, kotlin.Unit> onComment) {
    // The boolean and int arguments need no check. The nine object arguments are tested in
    // declaration order, so the first null found names the failing parameter.
    Intrinsics.checkNotNullParameter(onOn, "onOn");
    Intrinsics.checkNotNullParameter(station, "station");
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(onSsid, "onSsid");
    Intrinsics.checkNotNullParameter(onMinutes, "onMinutes");
    Intrinsics.checkNotNullParameter(symbol, "symbol");
    Intrinsics.checkNotNullParameter(onSymbol, "onSymbol");
    Intrinsics.checkNotNullParameter(comment, "comment");
    Intrinsics.checkNotNullParameter(onComment, "onComment");
    this.on = on;
    this.onOn = onOn;
    this.station = station;
    this.status = status;
    this.ssid = ssid;
    this.onSsid = onSsid;
    this.minutes = minutes;
    this.onMinutes = onMinutes;
    this.symbol = symbol;
    this.onSymbol = onSymbol;
    this.comment = comment;
    this.onComment = onComment;
  }

  public boolean getOn() {
    return this.on;
  }

  public Function1 getOnOn() {
    return this.onOn;
  }

  public String getStation() {
    return this.station;
  }

  public String getStatus() {
    return this.status;
  }

  public int getSsid() {
    return this.ssid;
  }

  public Function1 getOnSsid() {
    return this.onSsid;
  }

  public int getMinutes() {
    return this.minutes;
  }

  public Function1 getOnMinutes() {
    return this.onMinutes;
  }

  public String getSymbol() {
    return this.symbol;
  }

  public Function1 getOnSymbol() {
    return this.onSymbol;
  }

  public String getComment() {
    return this.comment;
  }

  public Function1 getOnComment() {
    return this.onComment;
  }
}
