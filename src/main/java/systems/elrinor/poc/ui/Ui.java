package systems.elrinor.poc.ui;

import h4.m_2;

import java.util.List;
import java.util.Set;

import v4.a_2;
import v4.c_2;

import w4.f_2;
import w4.k_2;

/** Bundle des données + callbacks de l'UI. */
public final class Ui {
    public static final int $stable;
    /**
     * Strings, lists and callbacks must be non-null, as the constructor checks each one. The int
     * and boolean fields take any value.
     */
    private final String masterName;
    private final String proto;
    private final String call;
    private final int dmrId;
    private final int tg;
    /**
     * Kept as passed, with no copy, so later changes by the owner of this list or set show
     * through.
     */
    private final List<Integer> favorites;
    private final Set<Integer> scan;
    private final boolean scannerOn;
    private final c_2 tgName;
    private final boolean pttOnScreen;
    private final a_2 onPower;
    private final a_2 onSettings;
    private final a_2 onExit;
    private final c_2 onSelectTg;
    private final c_2 onStepTg;
    private final a_2 onToggleScanner;
    private final c_2 onToggleScanTg;
    private final a_2 onOpenTgDialog;
    private final a_2 onEnterTg;
    private final a_2 onEnterPc;
    private final c_2 onToggleFav;
    private final c_2 onRemoveFav;
    private final a_2 onEndPrivate;
    private final a_2 onPttDown;
    private final a_2 onPttUp;
    /**
     * The masked constructor gives this and airCount a value of 0 when their mask bits are set.
     */
    private final int huntTg;
    private final int airCount;
    private final a_2 onOpenAir;
    private final a_2 onHuntRelease;
    private final a_2 onHuntEnd;
    private final c_2 onAskPrivate;

    /**
     * The _init_ lambdas ignore their argument and always return m_2.a, so they act as do-nothing
     * callbacks.
     */
    private static final m_2 _init_$lambda$0(int n) {
        return m_2.a;
    }

    private static final m_2 _init_$lambda$1(int n) {
        return m_2.a;
    }

    private static final m_2 _init_$lambda$2() {
        return m_2.a;
    }

    private static final m_2 _init_$lambda$3() {
        return m_2.a;
    }

    private static final m_2 _init_$lambda$4() {
        return m_2.a;
    }

    private static final m_2 _init_$lambda$5(int n) {
        return m_2.a;
    }

    /**
     * Each noop wrapper forwards to one of the lambdas above and gives back m_2.a unchanged.
     */
    public static m_2 noopIntOne(int n) { return Ui._init_$lambda$0(n); }



    public static m_2 noopVoidOne() { return Ui._init_$lambda$4(); }



    public static m_2 noopVoidTwo() { return Ui._init_$lambda$3(); }



    public static m_2 noopIntTwo(int n) { return Ui._init_$lambda$1(n); }



    public static m_2 noopVoidThree() { return Ui._init_$lambda$2(); }



    public static m_2 noopIntThree(int n) { return Ui._init_$lambda$5(n); }



    public final int getAirCount() { return this.airCount; }



    public final String getCall() { return this.call; }



    public final int getDmrId() { return this.dmrId; }



    public final List<Integer> getFavorites() { return this.favorites; }



    public final int getHuntTg() { return this.huntTg; }



    public final String getMasterName() { return this.masterName; }



    public final c_2<Integer, kotlin.Unit> getOnAskPrivate() { return this.onAskPrivate; }



    public final a_2<kotlin.Unit> getOnEndPrivate() { return this.onEndPrivate; }



    public final a_2 getOnEnterPc() { return this.onEnterPc; }



    public final a_2<kotlin.Unit> getOnEnterTg() { return this.onEnterTg; }



    public final a_2 getOnExit() { return this.onExit; }



    public final a_2<kotlin.Unit> getOnHuntEnd() { return this.onHuntEnd; }



    public final a_2<kotlin.Unit> getOnHuntRelease() { return this.onHuntRelease; }



    public final a_2<kotlin.Unit> getOnOpenAir() { return this.onOpenAir; }



    public final a_2<kotlin.Unit> getOnOpenTgDialog() { return this.onOpenTgDialog; }



    public final a_2 getOnPower() { return this.onPower; }



    public final a_2 getOnPttDown() { return this.onPttDown; }



    public final a_2 getOnPttUp() { return this.onPttUp; }



    public final c_2<Integer, kotlin.Unit> getOnRemoveFav() { return this.onRemoveFav; }



    public final c_2<Integer, kotlin.Unit> getOnSelectTg() { return this.onSelectTg; }



    public final a_2 getOnSettings() { return this.onSettings; }



    public final c_2 getOnStepTg() { return this.onStepTg; }



    public final c_2 getOnToggleFav() { return this.onToggleFav; }



    public final c_2<Integer, kotlin.Unit> getOnToggleScanTg() { return this.onToggleScanTg; }



    public final a_2<kotlin.Unit> getOnToggleScanner() { return this.onToggleScanner; }



    public final String getProto() { return this.proto; }



    public final boolean getPttOnScreen() { return this.pttOnScreen; }



    public final Set<Integer> getScan() { return this.scan; }



    public final boolean getScannerOn() { return this.scannerOn; }



    public final int getTg() { return this.tg; }



    public final c_2<Integer, String> getTgName() { return this.tgName; }






    static {
        $stable = 8;
    }

    public Ui(String masterName, String proto, String call, int dmrId, int tg, List<Integer> favorites, Set<Integer> scan, boolean scannerOn, c_2<Integer, String> tgName, boolean pttOnScreen, a_2 onPower, a_2 onSettings, a_2 onExit, c_2<Integer, kotlin.Unit> onSelectTg, c_2<Integer, kotlin.Unit> onStepTg, a_2 onToggleScanner, c_2<Integer, kotlin.Unit> onToggleScanTg, a_2 onOpenTgDialog, a_2 onEnterTg, a_2 onEnterPc, c_2<Integer, kotlin.Unit> onToggleFav, c_2<Integer, kotlin.Unit> onRemoveFav, a_2 onEndPrivate, a_2 onPttDown, a_2 onPttUp, int huntTg, int airCount, a_2 onOpenAir, a_2 onHuntRelease, a_2 onHuntEnd, c_2<Integer, kotlin.Unit> onAskPrivate) {
        // Every reference parameter is checked against null in declaration order, so the first
        // null one is the name reported.
        k_2.f(masterName, "masterName");
        k_2.f(proto, "proto");
        k_2.f(call, "call");
        k_2.f(favorites, "favorites");
        k_2.f(scan, "scan");
        k_2.f(tgName, "tgName");
        k_2.f(onPower, "onPower");
        k_2.f(onSettings, "onSettings");
        k_2.f(onExit, "onExit");
        k_2.f(onSelectTg, "onSelectTg");
        k_2.f(onStepTg, "onStepTg");
        k_2.f(onToggleScanner, "onToggleScanner");
        k_2.f(onToggleScanTg, "onToggleScanTg");
        k_2.f(onOpenTgDialog, "onOpenTgDialog");
        k_2.f(onEnterTg, "onEnterTg");
        k_2.f(onEnterPc, "onEnterPc");
        k_2.f(onToggleFav, "onToggleFav");
        k_2.f(onRemoveFav, "onRemoveFav");
        k_2.f(onEndPrivate, "onEndPrivate");
        k_2.f(onPttDown, "onPttDown");
        k_2.f(onPttUp, "onPttUp");
        k_2.f(onOpenAir, "onOpenAir");
        k_2.f(onHuntRelease, "onHuntRelease");
        k_2.f(onHuntEnd, "onHuntEnd");
        k_2.f(onAskPrivate, "onAskPrivate");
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
     * Bit i of defaultMask replaces parameter i (counted from 0) with a default. For example,
     * 0x100000 (bit 20) stands for onToggleFav, 0x2000000 (bit 25) for huntTg and 0x40000000 (bit
     * 30) for onAskPrivate. A mask of 0x06000000 sets both huntTg and airCount to 0.
     */
    public Ui(String masterName, String proto, String call, int dmrId, int tg, List favorites, Set scan, boolean scannerOn, c_2 tgName, boolean pttOnScreen, a_2 onPower, a_2 onSettings, a_2 onExit, c_2 onSelectTg, c_2 onStepTg, a_2 onToggleScanner, c_2 onToggleScanTg, a_2 onOpenTgDialog, a_2 onEnterTg, a_2 onEnterPc, c_2 onToggleFav, c_2 onRemoveFav, a_2 onEndPrivate, a_2 onPttDown, a_2 onPttUp, int huntTg, int airCount, a_2 onOpenAir, a_2 onHuntRelease, a_2 onHuntEnd, c_2 onAskPrivate, int defaultMask, f_2 marker) {
        // Parameters without a mask bit are forwarded as given, so they must still be non-null for
        // the checks in the main constructor.
        this(masterName, proto, call, dmrId, tg, favorites, scan, scannerOn, tgName, pttOnScreen, onPower, onSettings, onExit, onSelectTg, onStepTg, onToggleScanner, onToggleScanTg, onOpenTgDialog, onEnterTg, onEnterPc, (defaultMask & 0x100000) != 0 ? new SettingsValueFunction(11) : onToggleFav, (defaultMask & 0x200000) != 0 ? new SettingsValueFunction(12) : onRemoveFav, onEndPrivate, onPttDown, onPttUp, (defaultMask & 0x2000000) != 0 ? 0 : huntTg, (defaultMask & 0x4000000) != 0 ? 0 : airCount, (defaultMask & 0x8000000) != 0 ? new ResourceThunk(4) : onOpenAir, (defaultMask & 0x10000000) != 0 ? new ResourceThunk(5) : onHuntRelease, (defaultMask & 0x20000000) != 0 ? new ResourceThunk(6) : onHuntEnd, (defaultMask & 0x40000000) != 0 ? new SettingsValueFunction(13) : onAskPrivate);
    }
}
