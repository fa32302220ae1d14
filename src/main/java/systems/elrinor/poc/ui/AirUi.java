/*
 * Carries one immutable snapshot of what the air view shows, together with the callbacks it fires
 * back into the caller. The constructor checks each reference argument for null except slots, then
 * stores every value as given. The list, set and array therefore stay shared with whoever built
 * the object, and the getters simply return those fields.
 */
package systems.elrinor.poc.ui;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import systems.elrinor.poc.AirTg;

/** UI state and callbacks for the air view. */
public final class AirUi {
  public static final int $stable = 8;

  private final List<AirTg> rows;
  /**
   * The only reference parameter not checked in the constructor, so it may be null and readers
   * must allow for that.
   */
  private final Integer[] slots;
  private final int talking;
  private final boolean fresh;
  private final String country;
  private final int curTg;
  private final int huntTg;
  private final Set<Integer> scan;
  /**
   * The constructor types this as taking an Integer and returning a String, but the field holds an
   * untyped Function1, so callers cast the result when they invoke it.
   */
  private final Function1 tgName;
  /**
   * By their constructor signatures, onPick, onFavorite and onGridSize each take an Integer
   * argument; the four Function0 fields after onPick take none.
   */
  private final Function1 onPick;
  private final Function0 onRelease;
  private final Function0 onEnd;
  private final Function0 onClose;
  private final Function0 onCountry;
  private final Function1 onFavorite;
  private final Function1 onGridSize;

  public AirUi(
      List<AirTg> rows,
      Integer[] slots,
      int talking,
      boolean fresh,
      String country,
      int curTg,
      int huntTg,
      Set<Integer> scan,
      Function1<Integer, String> tgName,
      Function1<Integer, kotlin.Unit> onPick,
      Function0 onRelease,
      Function0 onEnd,
      Function0 onClose,
      Function0 onCountry,
      Function1<Integer, kotlin.Unit> onFavorite,
      Function1<Integer, kotlin.Unit> onGridSize) {
    // Each failed check throws before any field is assigned and names the parameter, so a
    // half-built state never reaches the view.
    Intrinsics.checkNotNullParameter(rows, "rows");
    Intrinsics.checkNotNullParameter(country, "country");
    Intrinsics.checkNotNullParameter(scan, "scan");
    Intrinsics.checkNotNullParameter(tgName, "tgName");
    Intrinsics.checkNotNullParameter(onPick, "onPick");
    Intrinsics.checkNotNullParameter(onRelease, "onRelease");
    Intrinsics.checkNotNullParameter(onEnd, "onEnd");
    Intrinsics.checkNotNullParameter(onClose, "onClose");
    Intrinsics.checkNotNullParameter(onCountry, "onCountry");
    Intrinsics.checkNotNullParameter(onFavorite, "onFavorite");
    Intrinsics.checkNotNullParameter(onGridSize, "onGridSize");
    this.rows = rows;
    this.slots = slots;
    this.talking = talking;
    this.fresh = fresh;
    this.country = country;
    this.curTg = curTg;
    this.huntTg = huntTg;
    this.scan = scan;
    this.tgName = tgName;
    this.onPick = onPick;
    this.onRelease = onRelease;
    this.onEnd = onEnd;
    this.onClose = onClose;
    this.onCountry = onCountry;
    this.onFavorite = onFavorite;
    this.onGridSize = onGridSize;
  }

  public List<AirTg> getRows() {
    return this.rows;
  }

  public Integer[] getSlots() {
    return this.slots;
  }

  public int getTalking() {
    return this.talking;
  }

  public boolean getFresh() {
    return this.fresh;
  }

  public String getCountry() {
    return this.country;
  }

  public int getCurTg() {
    return this.curTg;
  }

  public int getHuntTg() {
    return this.huntTg;
  }

  public Set<Integer> getScan() {
    return this.scan;
  }

  public Function1 getTgName() {
    return this.tgName;
  }

  public Function1 getOnPick() {
    return this.onPick;
  }

  public Function0 getOnRelease() {
    return this.onRelease;
  }

  public Function0 getOnEnd() {
    return this.onEnd;
  }

  public Function0 getOnClose() {
    return this.onClose;
  }

  public Function0 getOnCountry() {
    return this.onCountry;
  }

  public Function1 getOnFavorite() {
    return this.onFavorite;
  }

  public Function1 getOnGridSize() {
    return this.onGridSize;
  }
}
