package systems.elrinor.poc.ui;

import k1.k0_2;

/** Colour palette of the app. */
public final class C {
  public static final int $stable = 0;
  /**
   * There is a single instance, and the getters read static fields, so every caller sees the same
   * colours.
   */
  public static final C INSTANCE = new C();

  /**
   * Each colour is converted once when the class loads; the getters only return the stored value.
   */
  private static final long background = k0_2.d(4279179040L);
  private static final long Surface = k0_2.d(4279771435L);
  private static final long Surface2 = k0_2.d(4280232502L);
  private static final long Line = k0_2.d(4280955968L);
  private static final long Ink = k0_2.d(4293455346L);
  private static final long Mute = k0_2.d(4286944161L);
  private static final long Signal = k0_2.d(4293106250L);
  private static final long receive = k0_2.d(4283417256L);
  private static final long transmit = k0_2.d(4292896859L);

  private C() {}

  public final long getBg_0d7_KjU() {
    return background;
  }

  public final long getSurface_0d7_KjU() {
    return Surface;
  }

  public final long getSurface2_0d7_KjU() {
    return Surface2;
  }

  public final long getLine_0d7_KjU() {
    return Line;
  }

  public final long getInk_0d7_KjU() {
    return Ink;
  }

  public final long getMute_0d7_KjU() {
    return Mute;
  }

  public final long getSignal_0d7_KjU() {
    return Signal;
  }

  /**
   * getRx and getTx read the fields named receive and transmit.
   */
  public final long getRx_0d7_KjU() {
    return receive;
  }

  public final long getTx_0d7_KjU() {
    return transmit;
  }
}
