/*
 * Holds, in final fields, the values a screen shows and the callbacks it fires: names, ids, the
 * current tg, favourites, the scan set, flags, and Function0 and Function1 handlers. The full
 * constructor rejects null for every reference argument and then stores each one as given. The
 * defaulting constructor first swaps selected arguments for preset handlers or zero, then
 * delegates to the full one. The getters only return the stored fields, and the static noop
 * helpers return Unit.INSTANCE.
 */
package systems.elrinor.poc.ui;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Bundle des données + callbacks de l'UI. */
public final class Ui {
    /**
     * Set to 8 in the static initializer and never changed afterwards.
     */
    public static final int $stable;
    /**
     * Never null after construction, because the constructor checks it; the same holds for proto
     * and call.
     */
    private final String masterName;
    private final String proto;
    private final String call;
    /**
     * dmrId and tg are plain ints with no range check, so any value, negatives included, is
     * stored.
     */
    private final int dmrId;
    private final int tg;
    /**
     * The list is stored as passed, not copied, so later changes made through the caller's list
     * show up in getFavorites.
     */
    private final List<Integer> favorites;
    /**
     * The constructor likewise keeps the caller's own set for scan.
     */
    private final Set<Integer> scan;
    private final boolean scannerOn;
    /**
     * Maps an Integer to a String. getTgName returns it typed as Function1<Integer, String>.
     */
    private final Function1 tgName;
    private final boolean pttOnScreen;
    /**
     * Function0 handlers are stored raw. Some getters expose them as Function0<Unit> and others
     * untyped, but the object returned is the same either way.
     */
    private final Function0 onPower;
    private final Function0 onSettings;
    private final Function0 onExit;
    /**
     * The typed constructor declares every Function1 handler except tgName as taking an Integer
     * and returning Unit.
     */
    private final Function1 onSelectTg;
    private final Function1 onStepTg;
    private final Function0 onToggleScanner;
    private final Function1 onToggleScanTg;
    private final Function0 onOpenTgDialog;
    private final Function0 onEnterTg;
    private final Function0 onEnterPc;
    private final Function1 onToggleFav;
    private final Function1 onRemoveFav;
    private final Function0 onEndPrivate;
    private final Function0 onPttDown;
    private final Function0 onPttUp;
    /**
     * Becomes 0 when the defaulting constructor's mask has bit 0x2000000 set.
     */
    private final int huntTg;
    /**
     * Becomes 0 when the defaulting constructor's mask has bit 0x4000000 set.
     */
    private final int airCount;
    private final Function0 onOpenAir;
    private final Function0 onHuntRelease;
    private final Function0 onHuntEnd;
    private final Function1 onAskPrivate;

    /**
     * The _init_ lambdas ignore their argument and always return Unit.INSTANCE, so they act as do-nothing
     * callbacks.
     */
    private static final Unit _init_$lambda$0(int n) {
        return Unit.INSTANCE;
    }

    private static final Unit _init_$lambda$1(int n) {
        return Unit.INSTANCE;
    }

    private static final Unit _init_$lambda$2() {
        return Unit.INSTANCE;
    }

    private static final Unit _init_$lambda$3() {
        return Unit.INSTANCE;
    }

    private static final Unit _init_$lambda$4() {
        return Unit.INSTANCE;
    }

    private static final Unit _init_$lambda$5(int n) {
        return Unit.INSTANCE;
    }

    /**
     * Each noop wrapper forwards to one of the lambdas above and gives back Unit.INSTANCE unchanged.
     */
    public static Unit noToggleFav(int n) { return Ui._init_$lambda$0(n); }



    public static Unit noHuntEnd() { return Ui._init_$lambda$4(); }



    public static Unit noHuntRelease() { return Ui._init_$lambda$3(); }



    public static Unit noRemoveFav(int n) { return Ui._init_$lambda$1(n); }



    public static Unit noOpenAir() { return Ui._init_$lambda$2(); }



    public static Unit noAskPrivate(int n) { return Ui._init_$lambda$5(n); }



    public final int getAirCount() { return this.airCount; }



    public final String getCall() { return this.call; }



    public final int getDmrId() { return this.dmrId; }



    public final List<Integer> getFavorites() { return this.favorites; }



    public final int getHuntTg() { return this.huntTg; }



    public final String getMasterName() { return this.masterName; }



    public final Function1<Integer, kotlin.Unit> getOnAskPrivate() { return this.onAskPrivate; }



    public final Function0<kotlin.Unit> getOnEndPrivate() { return this.onEndPrivate; }



    public final Function0 getOnEnterPc() { return this.onEnterPc; }



    public final Function0<kotlin.Unit> getOnEnterTg() { return this.onEnterTg; }



    public final Function0 getOnExit() { return this.onExit; }



    public final Function0<kotlin.Unit> getOnHuntEnd() { return this.onHuntEnd; }



    public final Function0<kotlin.Unit> getOnHuntRelease() { return this.onHuntRelease; }



    public final Function0<kotlin.Unit> getOnOpenAir() { return this.onOpenAir; }



    public final Function0<kotlin.Unit> getOnOpenTgDialog() { return this.onOpenTgDialog; }



    public final Function0 getOnPower() { return this.onPower; }



    public final Function0 getOnPttDown() { return this.onPttDown; }



    public final Function0 getOnPttUp() { return this.onPttUp; }



    public final Function1<Integer, kotlin.Unit> getOnRemoveFav() { return this.onRemoveFav; }



    public final Function1<Integer, kotlin.Unit> getOnSelectTg() { return this.onSelectTg; }



    public final Function0 getOnSettings() { return this.onSettings; }



    /**
     * Returns an untyped Function1, unlike the typed getters around it; nothing is converted.
     */
    public final Function1 getOnStepTg() { return this.onStepTg; }



    public final Function1 getOnToggleFav() { return this.onToggleFav; }



    public final Function1<Integer, kotlin.Unit> getOnToggleScanTg() { return this.onToggleScanTg; }



    public final Function0<kotlin.Unit> getOnToggleScanner() { return this.onToggleScanner; }



    public final String getProto() { return this.proto; }



    public final boolean getPttOnScreen() { return this.pttOnScreen; }



    public final Set<Integer> getScan() { return this.scan; }



    public final boolean getScannerOn() { return this.scannerOn; }



    public final int getTg() { return this.tg; }



    public final Function1<Integer, String> getTgName() { return this.tgName; }






    static {
        // This is the only assignment of $stable, and nothing in this class reads it.
        $stable = 8;
    }

    /**
     * Takes thirty-one arguments in a fixed positional order, which the defaulting constructor
     * repeats in its delegating call. Reordering the parameters here means reordering them there
     * too.
     */
    public Ui(String masterName, String proto, String call, int dmrId, int tg, List<Integer> favorites, Set<Integer> scan, boolean scannerOn, Function1<Integer, String> tgName, boolean pttOnScreen, Function0 onPower, Function0 onSettings, Function0 onExit, Function1<Integer, kotlin.Unit> onSelectTg, Function1<Integer, kotlin.Unit> onStepTg, Function0 onToggleScanner, Function1<Integer, kotlin.Unit> onToggleScanTg, Function0 onOpenTgDialog, Function0 onEnterTg, Function0 onEnterPc, Function1<Integer, kotlin.Unit> onToggleFav, Function1<Integer, kotlin.Unit> onRemoveFav, Function0 onEndPrivate, Function0 onPttDown, Function0 onPttUp, int huntTg, int airCount, Function0 onOpenAir, Function0 onHuntRelease, Function0 onHuntEnd, Function1<Integer, kotlin.Unit> onAskPrivate) {
        // Every reference argument is checked before any field is set, so a null throws before
        // anything is stored. The primitives dmrId, tg, scannerOn, pttOnScreen, huntTg and
        // airCount are not checked.
        Intrinsics.checkNotNullParameter(masterName, "masterName");
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(favorites, "favorites");
        Intrinsics.checkNotNullParameter(scan, "scan");
        Intrinsics.checkNotNullParameter(tgName, "tgName");
        Intrinsics.checkNotNullParameter(onPower, "onPower");
        Intrinsics.checkNotNullParameter(onSettings, "onSettings");
        Intrinsics.checkNotNullParameter(onExit, "onExit");
        Intrinsics.checkNotNullParameter(onSelectTg, "onSelectTg");
        Intrinsics.checkNotNullParameter(onStepTg, "onStepTg");
        Intrinsics.checkNotNullParameter(onToggleScanner, "onToggleScanner");
        Intrinsics.checkNotNullParameter(onToggleScanTg, "onToggleScanTg");
        Intrinsics.checkNotNullParameter(onOpenTgDialog, "onOpenTgDialog");
        Intrinsics.checkNotNullParameter(onEnterTg, "onEnterTg");
        Intrinsics.checkNotNullParameter(onEnterPc, "onEnterPc");
        Intrinsics.checkNotNullParameter(onToggleFav, "onToggleFav");
        Intrinsics.checkNotNullParameter(onRemoveFav, "onRemoveFav");
        Intrinsics.checkNotNullParameter(onEndPrivate, "onEndPrivate");
        Intrinsics.checkNotNullParameter(onPttDown, "onPttDown");
        Intrinsics.checkNotNullParameter(onPttUp, "onPttUp");
        Intrinsics.checkNotNullParameter(onOpenAir, "onOpenAir");
        Intrinsics.checkNotNullParameter(onHuntRelease, "onHuntRelease");
        Intrinsics.checkNotNullParameter(onHuntEnd, "onHuntEnd");
        Intrinsics.checkNotNullParameter(onAskPrivate, "onAskPrivate");
        // Each field receives its argument directly, with no copying or conversion.
        this.masterName = masterName;
        this.proto = proto;
        this.call = call;
        this.dmrId = dmrId;
        this.tg = tg;
        this.favorites = favorites;
        this.scan = scan;
        this.scannerOn = scannerOn;
        this.tgName = tgName;
        this.pttOnScreen = pttOnScreen;
        this.onPower = onPower;
        this.onSettings = onSettings;
        this.onExit = onExit;
        this.onSelectTg = onSelectTg;
        this.onStepTg = onStepTg;
        this.onToggleScanner = onToggleScanner;
        this.onToggleScanTg = onToggleScanTg;
        this.onOpenTgDialog = onOpenTgDialog;
        this.onEnterTg = onEnterTg;
        this.onEnterPc = onEnterPc;
        this.onToggleFav = onToggleFav;
        this.onRemoveFav = onRemoveFav;
        this.onEndPrivate = onEndPrivate;
        this.onPttDown = onPttDown;
        this.onPttUp = onPttUp;
        this.huntTg = huntTg;
        this.airCount = airCount;
        this.onOpenAir = onOpenAir;
        this.onHuntRelease = onHuntRelease;
        this.onHuntEnd = onHuntEnd;
        this.onAskPrivate = onAskPrivate;
    }

    /**
     * Each tested bit of defaultMask selects a default. 0x100000 and 0x200000 replace onToggleFav
     * and onRemoveFav, and 0x2000000 and 0x4000000 zero huntTg and airCount. 0x8000000,
     * 0x10000000, 0x20000000 and 0x40000000 replace onOpenAir, onHuntRelease, onHuntEnd and
     * onAskPrivate. No other bit is tested, and marker is never read.
     */
    public Ui(String masterName, String proto, String call, int dmrId, int tg, List favorites, Set scan, boolean scannerOn, Function1 tgName, boolean pttOnScreen, Function0 onPower, Function0 onSettings, Function0 onExit, Function1 onSelectTg, Function1 onStepTg, Function0 onToggleScanner, Function1 onToggleScanTg, Function0 onOpenTgDialog, Function0 onEnterTg, Function0 onEnterPc, Function1 onToggleFav, Function1 onRemoveFav, Function0 onEndPrivate, Function0 onPttDown, Function0 onPttUp, int huntTg, int airCount, Function0 onOpenAir, Function0 onHuntRelease, Function0 onHuntEnd, Function1 onAskPrivate, int defaultMask, DefaultConstructorMarker marker) {
        // For example, defaultMask 0x6000000 keeps every handler as passed but sends 0 for huntTg
        // and airCount, while 0x100000 alone swaps onToggleFav for new FixedFunction(11). A
        // defaulted argument may be passed as null, because only the replacement reaches the null
        // checks.
        this(masterName, proto, call, dmrId, tg, favorites, scan, scannerOn, tgName, pttOnScreen, onPower, onSettings, onExit, onSelectTg, onStepTg, onToggleScanner, onToggleScanTg, onOpenTgDialog, onEnterTg, onEnterPc, (defaultMask & 0x100000) != 0 ? new FixedFunction(11) : onToggleFav, (defaultMask & 0x200000) != 0 ? new FixedFunction(12) : onRemoveFav, onEndPrivate, onPttDown, onPttUp, (defaultMask & 0x2000000) != 0 ? 0 : huntTg, (defaultMask & 0x4000000) != 0 ? 0 : airCount, (defaultMask & 0x8000000) != 0 ? new FixedAction(4) : onOpenAir, (defaultMask & 0x10000000) != 0 ? new FixedAction(5) : onHuntRelease, (defaultMask & 0x20000000) != 0 ? new FixedAction(6) : onHuntEnd, (defaultMask & 0x40000000) != 0 ? new FixedFunction(13) : onAskPrivate);
    }
}
