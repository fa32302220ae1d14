package systems.elrinor.poc.ui;

import java.util.List;
import java.util.Set;

import systems.elrinor.poc.AirTg;

import v4.a_2;
import v4.c_2;

/** UI state and callbacks for the air view. */
public final class AirUi {
  public static final int $stable = 8;

  /**
   * The list, array and set are kept as passed, not copied, so changes the caller makes to them
   * show through this object.
   */
  private final List<AirTg> rows;
  private final Integer[] slots;
  private final int talking;
  private final boolean fresh;
  private final String country;
  private final int curTg;
  private final int huntTg;
  private final Set<Integer> scan;
  private final c_2 tgName;
  private final c_2 onPick;
  private final a_2 onRelease;
  private final a_2 onEnd;
  private final a_2 onClose;
  private final a_2 onCountry;
  private final c_2 onFavorite;
  private final c_2 onGridSize;

  /**
   * All fields are final, so any change to the air view means building a new instance.
   */
  public AirUi(
      List<AirTg> rows,
      Integer[] slots,
      int talking,
      boolean fresh,
      String country,
      int curTg,
      int huntTg,
      Set<Integer> scan,
      c_2<Integer, String> tgName,
      c_2<Integer, kotlin.Unit> onPick,
      a_2 onRelease,
      a_2 onEnd,
      a_2 onClose,
      a_2 onCountry,
      c_2<Integer, kotlin.Unit> onFavorite,
      c_2<Integer, kotlin.Unit> onGridSize) {
    // Every reference parameter except slots goes through this check; slots and the int and
    // boolean fields are stored unchecked.
    w4.k_2.f(rows, "rows");
    w4.k_2.f(country, "country");
    w4.k_2.f(scan, "scan");
    w4.k_2.f(tgName, "tgName");
    w4.k_2.f(onPick, "onPick");
    w4.k_2.f(onRelease, "onRelease");
    w4.k_2.f(onEnd, "onEnd");
    w4.k_2.f(onClose, "onClose");
    w4.k_2.f(onCountry, "onCountry");
    w4.k_2.f(onFavorite, "onFavorite");
    w4.k_2.f(onGridSize, "onGridSize");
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

  /**
   * Returns the stored array itself, so writes into it change the state seen by every holder of
   * this object.
   */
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

  public c_2 getTgName() {
    return this.tgName;
  }

  public c_2 getOnPick() {
    return this.onPick;
  }

  public a_2 getOnRelease() {
    return this.onRelease;
  }

  public a_2 getOnEnd() {
    return this.onEnd;
  }

  public a_2 getOnClose() {
    return this.onClose;
  }

  public a_2 getOnCountry() {
    return this.onCountry;
  }

  public c_2 getOnFavorite() {
    return this.onFavorite;
  }

  public c_2 getOnGridSize() {
    return this.onGridSize;
  }
}
