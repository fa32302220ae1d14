package systems.elrinor.poc.ui;

import v4.c_2;

/** UI state and callbacks for the APRS settings. */
public final class AprsUi {
  public static final int $stable = 0;

  private final boolean on;
  private final c_2 onOn;
  private final String station;
  private final String status;
  private final int ssid;
  private final c_2 onSsid;
  private final int minutes;
  private final c_2 onMinutes;
  private final String symbol;
  private final c_2 onSymbol;
  private final String comment;
  private final c_2 onComment;

  /**
   * All fields are final, so changing any setting means building a new instance.
   */
  public AprsUi(
      boolean on,
      c_2<Boolean, kotlin.Unit> onOn,
      String station,
      String status,
      int ssid,
      c_2<Integer, kotlin.Unit> onSsid,
      int minutes,
      c_2<Integer, kotlin.Unit> onMinutes,
      String symbol,
      c_2<String, kotlin.Unit> onSymbol,
      String comment,
      c_2<String, kotlin.Unit> onComment) {
    // Only the strings and callbacks go through this check; on, ssid and minutes are primitives
    // and skip it.
    w4.k_2.f(onOn, "onOn");
    w4.k_2.f(station, "station");
    w4.k_2.f(status, "status");
    w4.k_2.f(onSsid, "onSsid");
    w4.k_2.f(onMinutes, "onMinutes");
    w4.k_2.f(symbol, "symbol");
    w4.k_2.f(onSymbol, "onSymbol");
    w4.k_2.f(comment, "comment");
    w4.k_2.f(onComment, "onComment");
    this.on = on;
    this.onOn = onOn;
    this.station = station;
    this.status = status;
    // ssid and minutes are stored as given, with no range enforced here.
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

  public c_2 getOnOn() {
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

  public c_2 getOnSsid() {
    return this.onSsid;
  }

  public int getMinutes() {
    return this.minutes;
  }

  public c_2 getOnMinutes() {
    return this.onMinutes;
  }

  public String getSymbol() {
    return this.symbol;
  }

  public c_2 getOnSymbol() {
    return this.onSymbol;
  }

  public String getComment() {
    return this.comment;
  }

  public c_2 getOnComment() {
    return this.onComment;
  }
}
