/*
 * Builds three font families once and exposes them through getters on a singleton. Display and
 * Body each come from three ThemeKt helper calls, and Mono from two bundled font resources paired
 * with medium and semibold weights.
 */
package systems.elrinor.poc.ui;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.ArraysKt;
import r2.n_2;

import systems.elrinor.poc.R;

/** Font families used by the app. */
public final class AdnFonts {
  public static final int $stable = 0;
  public static final AdnFonts INSTANCE = new AdnFonts();

  private static final r2.k_2 Display;
  private static final r2.k_2 Body;
  private static final r2.k_2 Mono;

  static {
    // Runs once, when the class is loaded, so every getter returns the same instance for the life
    // of the process.
    r2.i_2[] fonts = {ThemeKt.bricolage(500), ThemeKt.bricolage(700), ThemeKt.bricolage(800)};
    Display = new n_2(ArraysKt.asList(fonts));
    r2.i_2[] fonts2 = {ThemeKt.plex(400), ThemeKt.plex(500), ThemeKt.plex(600)};
    Body = new n_2(ArraysKt.asList(fonts2));
    r2.i_2[] fonts3 = {
      n1.e_2.a(R.font.plex_mono_medium, FontWeight.Companion.getMedium()), n1.e_2.a(R.font.plex_mono_semibold, FontWeight.Companion.getSemiBold())
    };
    Mono = new n_2(ArraysKt.asList(fonts3));
  }

  private AdnFonts() {}

  public final r2.k_2 getDisplay() {
    return Display;
  }

  public final r2.k_2 getBody() {
    return Body;
  }

  public final r2.k_2 getMono() {
    return Mono;
  }
}
