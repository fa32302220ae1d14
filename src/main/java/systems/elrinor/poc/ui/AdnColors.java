/*
 * Holds the app's colour palette as a singleton of static constants, each made by ColorKt.Color
 * from a fixed long. Bg, Rx and Tx are built from three private longs, while the other public
 * entries are passed through k0_2.box directly. The lowercase fields are aliases holding the same
 * objects as their capitalised twins.
 */
package systems.elrinor.poc.ui;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import k1.k0_2;

/** Colour palette of the app. */
public final class AdnColors {
  public static final int $stable = 0;
  public static final AdnColors INSTANCE = new AdnColors();

  /**
   * Kept as a raw long, so getBg can return it without reading the Color field.
   */
  private static final long background = ColorKt.Color(4279179040L);
  public static final Color Surface = k0_2.box(ColorKt.Color(4279771435L));
  public static final Color Surface2 = k0_2.box(ColorKt.Color(4280232502L));
  public static final Color Line = k0_2.box(ColorKt.Color(4280955968L));
  public static final Color Ink = k0_2.box(ColorKt.Color(4293455346L));
  public static final Color Mute = k0_2.box(ColorKt.Color(4286944161L));
  public static final Color Signal = k0_2.box(ColorKt.Color(4293106250L));
  private static final long receive = ColorKt.Color(4283417256L);
  private static final long transmit = ColorKt.Color(4292896859L);
  /** Kotlin callers read the palette as Color values, as AdnColors.bg or AdnColors.Bg and so on. */
  public static final Color Bg = k0_2.box(background), Rx = k0_2.box(receive), Tx = k0_2.box(transmit),
      bg = Bg, surface = Surface, surface2 = Surface2, line = Line, ink = Ink, mute = Mute, signal = Signal, rx = Rx, tx = Tx;

  private AdnColors() {}

  /**
   * getBg, getRx and getTx return the private long their Color was built from, directly; the other
   * getters read the public Color field and pass it through k0_2.unbox.
   */
  public final long getBg_0d7_KjU() {
    return background;
  }

  public final long getSurface_0d7_KjU() {
    return k0_2.unbox(Surface);
  }

  public final long getSurface2_0d7_KjU() {
    return k0_2.unbox(Surface2);
  }

  public final long getLine_0d7_KjU() {
    return k0_2.unbox(Line);
  }

  public final long getInk_0d7_KjU() {
    return k0_2.unbox(Ink);
  }

  public final long getMute_0d7_KjU() {
    return k0_2.unbox(Mute);
  }

  public final long getSignal_0d7_KjU() {
    return k0_2.unbox(Signal);
  }

  public final long getRx_0d7_KjU() {
    return receive;
  }

  public final long getTx_0d7_KjU() {
    return transmit;
  }
}
