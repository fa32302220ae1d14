/*
 * Carries the Settings screen's values and the actions it can trigger, as one object whose final
 * fields are filled by a constructor and read back through plain getters. Values are booleans,
 * ints, strings, lists and a nested AprsUi. Actions are Kotlin function objects: Function0 takes
 * no argument, Function1 takes one changed value, and a single Function2 takes two strings. The
 * main constructor null-checks every reference argument except update before it stores anything. A
 * second constructor swaps in defaults for the floating PTT, its alpha and the priority setting
 * when bits of defaultsMask1 are set, then delegates to the main one.
 */
package systems.elrinor.poc.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import systems.elrinor.poc.Master;
import systems.elrinor.poc.PttScan;

/** Back-end values & callbacks for the Settings screen. */
public final class SettingsUi {
    /**
     * Immutable snapshot of the Settings screen. Every field is final and set once by the
     * constructor. Most values are followed by the Function1 callback declared after them. The Function0
     * fields (onFavorites, onLearn, onScan, onUpdate and others) have no value field of their own.
     * onIntents is the only Function2.
     */
    private final String uiMode;
    /**
     * Typed as Function1<String, Unit> in the main constructor but stored raw, so nothing enforces
     * the String argument once a caller takes it from getOnUiMode.
     */
    private final Function1 onUiMode;
    private final Function0 onFavorites;
    private final boolean voice;
    private final Function1 onVoice;
    private final boolean volTg;
    private final Function1 onVolTg;
    private final boolean pttOnScreen;
    private final Function1 onPttOnScreen;
    private final int micGain;
    private final Function1 onMicGain;
    private final boolean micAuto;
    /**
     * micAutoPct has no callback of its own. onMicAuto is typed to take a Boolean, not a
     * percentage.
     */
    private final int micAutoPct;
    private final Function1 onMicAuto;
    /**
     * totSec is paired with onTot, whose name drops the Sec part. totWarn is paired with
     * onTotWarn. Both callbacks take an Integer.
     */
    private final int totSec;
    private final Function1 onTot;
    private final int totWarn;
    private final Function1 onTotWarn;
    private final boolean hwPtt;
    private final Function1 onHwPtt;
    /**
     * hwKey, learning, tgUpKey and tgDownKey have no value callbacks. The only action in this
     * group is onLearn, which takes no argument.
     */
    private final String hwKey;
    private final boolean learning;
    private final Function0 onLearn;
    private final String tgUpKey;
    private final String tgDownKey;
    /**
     * An int paired with onLearnTg, which the constructor types to take an Integer.
     */
    private final int learnTg;
    private final Function1 onLearnTg;
    private final boolean keyTest;
    private final Function1 onKeyTest;
    /**
     * Holds the caller's own list. final fixes only the reference, so later changes to that list
     * show through getKeyLog.
     */
    private final List<String> keyLog;
    private final String device;
    private final boolean accOn;
    private final Function0 onOpenAcc;
    private final String intentDown;
    private final String intentUp;
    /**
     * The constructor types it to take two Strings. intentDown and intentUp are declared just
     * before it.
     */
    private final Function2 onIntents;
    private final boolean pttBeeps;
    private final Function1 onPttBeeps;
    private final boolean pttLatch;
    private final Function1 onPttLatch;
    private final boolean floatPtt;
    /**
     * Replaced by a lambda that forwards to unitForFlag when bit 0x200 of defaultsMask1 is set.
     * floatPtt itself becomes false under bit 0x100.
     */
    private final Function1 onFloatPtt;
    /**
     * Becomes 100 when the default-argument constructor runs with bit 0x400 of defaultsMask1 set.
     * Otherwise the caller's int is stored as is.
     */
    private final int floatAlpha;
    private final Function1 onFloatAlpha;
    /**
     * pri becomes false under bit 0x1000 of defaultsMask1, and onPri becomes a unitForToggle
     * lambda under bit 0x2000.
     */
    private final boolean pri;
    private final Function1 onPri;
    private final boolean led;
    private final Function1 onLed;
    private final boolean autostart;
    private final Function1 onAutostart;
    private final boolean privAccept;
    private final Function1 onPrivAccept;
    /**
     * rxVolume and voiceVolume are ints, each with its own Integer callback. No range is applied
     * to them in this class.
     */
    private final int rxVolume;
    private final Function1 onRxVolume;
    private final int voiceVolume;
    private final Function1 onVoiceVolume;
    /**
     * bgKeys, scanMsg, scanRunning and scanHits have no Function1 callbacks. The only callbacks near
     * them are onScan and onUseHits.
     */
    private final List<String> bgKeys;
    private final String scanMsg;
    private final boolean scanRunning;
    /**
     * Elements are PttScan.Hit. The list is null-checked like the other lists, and an empty list
     * is accepted.
     */
    private final List<PttScan.Hit> scanHits;
    private final Function0 onScan;
    private final Function0 onUseHits;
    private final boolean btPtt;
    private final Function1 onBtPtt;
    private final boolean btMic;
    private final Function1 onBtMic;
    private final String lang;
    private final Function1 onLang;
    /**
     * An int with an Integer callback. No range is applied here.
     */
    private final int essid;
    private final Function1 onEssid;
    private final String account;
    private final Function0 onChangeAccount;
    private final List<Master> masters;
    private final String masterId;
    /**
     * Typed to take a Master object, not a String id like masterId, so a caller has to supply a
     * Master.
     */
    private final Function1 onMaster;
    /**
     * Has no callback of its own. onRefreshMasters takes no argument.
     */
    private final boolean mastersBusy;
    private final Function0 onRefreshMasters;
    private final String about;
    /**
     * update is the only reference field the constructor does not pass to Intrinsics.checkNotNullParameter. It is therefore
     * the one reference argument with no check by name.
     */
    private final String update;
    private final String updateButton;
    private final boolean updateBusy;
    private final Function0 onUpdate;
    /**
     * Nested AprsUi state. It is null-checked like every other reference except update.
     */
    private final systems.elrinor.poc.ui.AprsUi aprs;
    /**
     * onExit and onBack take no argument. They are the last parameters of the main constructor,
     * and the default-argument constructor adds its masks after them.
     */
    private final Function0 onExit;
    private final Function0 onBack;

    /**
     * Default callback for onFloatPtt. It ignores the flag and always returns Unit.INSTANCE.
     */
    private static final Unit onFlagChanged(boolean enabled) {
        // Unit.INSTANCE is Kotlin's single Unit value, so every call returns the same object.
        return Unit.INSTANCE;
    }

    /**
     * Default callback for onFloatAlpha. It ignores the value and always returns Unit.INSTANCE.
     */
    private static final Unit onIntChanged(int value) {
        return Unit.INSTANCE;
    }

    /**
     * Default callback for onPri. It ignores the flag and always returns Unit.INSTANCE.
     */
    private static final Unit onToggleChanged(boolean enabled) {
        return Unit.INSTANCE;
    }

    // Static entry points for the default no-op callbacks.
    public static Unit unitForFlag(boolean b) {
        // Always returns Unit.INSTANCE, whatever b is.
        return onFlagChanged(b);
    }

    /**
     * Public so the default onFloatAlpha lambda can reach onIntChanged. That lambda unboxes its
     * Integer when calling this, so a null argument throws before the body runs.
     */
    public static Unit unitForInt(int b) {
        return onIntChanged(b);
    }

    /**
     * Reached by the default onPri lambda, which casts its argument to Boolean. A non-Boolean
     * argument throws ClassCastException, and a null one throws when it is unboxed.
     */
    public static Unit unitForToggle(boolean b) {
        return onToggleChanged(b);
    }

    /**
     * Main constructor. Its parameters follow field order, and the default-argument constructor
     * passes its arguments positionally in that same order, so any reordering here must be
     * mirrored there.
     */
    public SettingsUi(
            String uiMode,
            Function1<String, kotlin.Unit> onUiMode,
            Function0 onFavorites,
            boolean voice,
            Function1<Boolean, kotlin.Unit> onVoice,
            boolean volTg,
            Function1<Boolean, kotlin.Unit> onVolTg,
            boolean pttOnScreen,
            Function1<Boolean, kotlin.Unit> onPttOnScreen,
            int micGain,
            Function1<Integer, kotlin.Unit> onMicGain,
            boolean micAuto,
            int micAutoPct,
            Function1<Boolean, kotlin.Unit> onMicAuto,
            int totSec,
            Function1<Integer, kotlin.Unit> onTot,
            int totWarn,
            Function1<Integer, kotlin.Unit> onTotWarn,
            boolean hwPtt,
            Function1<Boolean, kotlin.Unit> onHwPtt,
            String hwKey,
            boolean learning,
            Function0 onLearn,
            String tgUpKey,
            String tgDownKey,
            int learnTg,
            Function1<Integer, kotlin.Unit> onLearnTg,
            boolean keyTest,
            Function1<Boolean, kotlin.Unit> onKeyTest,
            List<String> keyLog,
            String device,
            boolean accOn,
            Function0 onOpenAcc,
            String intentDown,
            String intentUp,
            Function2<String, String, kotlin.Unit> onIntents,
            boolean pttBeeps,
            Function1<Boolean, kotlin.Unit> onPttBeeps,
            boolean pttLatch,
            Function1<Boolean, kotlin.Unit> onPttLatch,
            boolean floatPtt,
            Function1<Boolean, kotlin.Unit> onFloatPtt,
            int floatAlpha,
            Function1<Integer, kotlin.Unit> onFloatAlpha,
            boolean pri,
            Function1<Boolean, kotlin.Unit> onPri,
            boolean led,
            Function1<Boolean, kotlin.Unit> onLed,
            boolean autostart,
            Function1<Boolean, kotlin.Unit> onAutostart,
            boolean privAccept,
            Function1<Boolean, kotlin.Unit> onPrivAccept,
            int rxVolume,
            Function1<Integer, kotlin.Unit> onRxVolume,
            int voiceVolume,
            Function1<Integer, kotlin.Unit> onVoiceVolume,
            List<String> bgKeys,
            String scanMsg,
            boolean scanRunning,
            List<PttScan.Hit> scanHits,
            Function0 onScan,
            Function0 onUseHits,
            boolean btPtt,
            Function1<Boolean, kotlin.Unit> onBtPtt,
            boolean btMic,
            Function1<Boolean, kotlin.Unit> onBtMic,
            String lang,
            Function1<String, kotlin.Unit> onLang,
            int essid,
            Function1<Integer, kotlin.Unit> onEssid,
            String account,
            Function0 onChangeAccount,
            List<Master> masters,
            String masterId,
            Function1<Master, kotlin.Unit> onMaster,
            boolean mastersBusy,
            Function0 onRefreshMasters,
            String about,
            String update,
            String updateButton,
            boolean updateBusy,
            Function0 onUpdate,
            systems.elrinor.poc.ui.AprsUi aprs,
            Function0 onExit,
            Function0 onBack) {
        // Every reference argument except update goes through Intrinsics.checkNotNullParameter together with its own
        // parameter name. Booleans and ints are never passed. All of these calls run before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(uiMode, "uiMode");
        // Callbacks are checked the same way as values, so a null callback fails at construction
        // rather than later when the screen invokes it.
        Intrinsics.checkNotNullParameter(onUiMode, "onUiMode");
        Intrinsics.checkNotNullParameter(onFavorites, "onFavorites");
        Intrinsics.checkNotNullParameter(onVoice, "onVoice");
        Intrinsics.checkNotNullParameter(onVolTg, "onVolTg");
        Intrinsics.checkNotNullParameter(onPttOnScreen, "onPttOnScreen");
        Intrinsics.checkNotNullParameter(onMicGain, "onMicGain");
        Intrinsics.checkNotNullParameter(onMicAuto, "onMicAuto");
        Intrinsics.checkNotNullParameter(onTot, "onTot");
        Intrinsics.checkNotNullParameter(onTotWarn, "onTotWarn");
        Intrinsics.checkNotNullParameter(onHwPtt, "onHwPtt");
        Intrinsics.checkNotNullParameter(hwKey, "hwKey");
        Intrinsics.checkNotNullParameter(onLearn, "onLearn");
        Intrinsics.checkNotNullParameter(tgUpKey, "tgUpKey");
        Intrinsics.checkNotNullParameter(tgDownKey, "tgDownKey");
        Intrinsics.checkNotNullParameter(onLearnTg, "onLearnTg");
        Intrinsics.checkNotNullParameter(onKeyTest, "onKeyTest");
        Intrinsics.checkNotNullParameter(keyLog, "keyLog");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(onOpenAcc, "onOpenAcc");
        Intrinsics.checkNotNullParameter(intentDown, "intentDown");
        Intrinsics.checkNotNullParameter(intentUp, "intentUp");
        Intrinsics.checkNotNullParameter(onIntents, "onIntents");
        Intrinsics.checkNotNullParameter(onPttBeeps, "onPttBeeps");
        Intrinsics.checkNotNullParameter(onPttLatch, "onPttLatch");
        Intrinsics.checkNotNullParameter(onFloatPtt, "onFloatPtt");
        Intrinsics.checkNotNullParameter(onFloatAlpha, "onFloatAlpha");
        Intrinsics.checkNotNullParameter(onPri, "onPri");
        Intrinsics.checkNotNullParameter(onLed, "onLed");
        Intrinsics.checkNotNullParameter(onAutostart, "onAutostart");
        Intrinsics.checkNotNullParameter(onPrivAccept, "onPrivAccept");
        Intrinsics.checkNotNullParameter(onRxVolume, "onRxVolume");
        Intrinsics.checkNotNullParameter(onVoiceVolume, "onVoiceVolume");
        Intrinsics.checkNotNullParameter(bgKeys, "bgKeys");
        Intrinsics.checkNotNullParameter(scanMsg, "scanMsg");
        // scanRunning sits between scanMsg and scanHits, but as a boolean it gets no check.
        Intrinsics.checkNotNullParameter(scanHits, "scanHits");
        Intrinsics.checkNotNullParameter(onScan, "onScan");
        Intrinsics.checkNotNullParameter(onUseHits, "onUseHits");
        Intrinsics.checkNotNullParameter(onBtPtt, "onBtPtt");
        Intrinsics.checkNotNullParameter(onBtMic, "onBtMic");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(onLang, "onLang");
        Intrinsics.checkNotNullParameter(onEssid, "onEssid");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(onChangeAccount, "onChangeAccount");
        Intrinsics.checkNotNullParameter(masters, "masters");
        Intrinsics.checkNotNullParameter(masterId, "masterId");
        Intrinsics.checkNotNullParameter(onMaster, "onMaster");
        Intrinsics.checkNotNullParameter(onRefreshMasters, "onRefreshMasters");
        Intrinsics.checkNotNullParameter(about, "about");
        Intrinsics.checkNotNullParameter(updateButton, "updateButton");
        Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
        // Checks only that aprs is not null. Its contents are not inspected here.
        Intrinsics.checkNotNullParameter(aprs, "aprs");
        Intrinsics.checkNotNullParameter(onExit, "onExit");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // If any Intrinsics.checkNotNullParameter call above throws, no field has been set yet.
        this.uiMode = uiMode;
        // Assignments follow declaration order. A new field needs a parameter here, a check if it
        // is a non-null reference, an assignment, and a matching argument in the default-argument
        // constructor. A final field left unassigned will not compile.
        this.onUiMode = onUiMode;
        this.onFavorites = onFavorites;
        this.voice = voice;
        this.onVoice = onVoice;
        this.volTg = volTg;
        this.onVolTg = onVolTg;
        this.pttOnScreen = pttOnScreen;
        this.onPttOnScreen = onPttOnScreen;
        this.micGain = micGain;
        this.onMicGain = onMicGain;
        this.micAuto = micAuto;
        this.micAutoPct = micAutoPct;
        this.onMicAuto = onMicAuto;
        this.totSec = totSec;
        this.onTot = onTot;
        this.totWarn = totWarn;
        this.onTotWarn = onTotWarn;
        this.hwPtt = hwPtt;
        this.onHwPtt = onHwPtt;
        this.hwKey = hwKey;
        this.learning = learning;
        this.onLearn = onLearn;
        this.tgUpKey = tgUpKey;
        this.tgDownKey = tgDownKey;
        this.learnTg = learnTg;
        this.onLearnTg = onLearnTg;
        this.keyTest = keyTest;
        this.onKeyTest = onKeyTest;
        this.keyLog = keyLog;
        this.device = device;
        this.accOn = accOn;
        this.onOpenAcc = onOpenAcc;
        this.intentDown = intentDown;
        this.intentUp = intentUp;
        this.onIntents = onIntents;
        this.pttBeeps = pttBeeps;
        this.onPttBeeps = onPttBeeps;
        this.pttLatch = pttLatch;
        this.onPttLatch = onPttLatch;
        this.floatPtt = floatPtt;
        this.onFloatPtt = onFloatPtt;
        this.floatAlpha = floatAlpha;
        this.onFloatAlpha = onFloatAlpha;
        this.pri = pri;
        this.onPri = onPri;
        this.led = led;
        this.onLed = onLed;
        this.autostart = autostart;
        this.onAutostart = onAutostart;
        this.privAccept = privAccept;
        this.onPrivAccept = onPrivAccept;
        this.rxVolume = rxVolume;
        this.onRxVolume = onRxVolume;
        this.voiceVolume = voiceVolume;
        this.onVoiceVolume = onVoiceVolume;
        this.bgKeys = bgKeys;
        this.scanMsg = scanMsg;
        this.scanRunning = scanRunning;
        this.scanHits = scanHits;
        this.onScan = onScan;
        this.onUseHits = onUseHits;
        this.btPtt = btPtt;
        this.onBtPtt = onBtPtt;
        this.btMic = btMic;
        this.onBtMic = onBtMic;
        this.lang = lang;
        this.onLang = onLang;
        this.essid = essid;
        this.onEssid = onEssid;
        this.account = account;
        this.onChangeAccount = onChangeAccount;
        // masters is stored by reference, like keyLog, bgKeys and scanHits.
        this.masters = masters;
        this.masterId = masterId;
        this.onMaster = onMaster;
        this.mastersBusy = mastersBusy;
        this.onRefreshMasters = onRefreshMasters;
        this.about = about;
        this.update = update;
        this.updateButton = updateButton;
        this.updateBusy = updateBusy;
        this.onUpdate = onUpdate;
        this.aprs = aprs;
        this.onExit = onExit;
        this.onBack = onBack;
    }

    // Default-argument constructor: bits set in defaultsMask1 replace the floating PTT,
    // its alpha and the priority setting (with their callbacks) by their defaults.
    public SettingsUi(
            String uiMode,
            Function1 onUiMode,
            Function0 onFavorites,
            boolean voice,
            Function1 onVoice,
            boolean volTg,
            Function1 onVolTg,
            boolean pttOnScreen,
            Function1 onPttOnScreen,
            int micGain,
            Function1 onMicGain,
            boolean micAuto,
            int micAutoPct,
            Function1 onMicAuto,
            int totSec,
            Function1 onTot,
            int totWarn,
            Function1 onTotWarn,
            boolean hwPtt,
            Function1 onHwPtt,
            String hwKey,
            boolean learning,
            Function0 onLearn,
            String tgUpKey,
            String tgDownKey,
            int learnTg,
            Function1 onLearnTg,
            boolean keyTest,
            Function1 onKeyTest,
            List keyLog,
            String device,
            boolean accOn,
            Function0 onOpenAcc,
            String intentDown,
            String intentUp,
            Function2 onIntents,
            boolean pttBeeps,
            Function1 onPttBeeps,
            boolean pttLatch,
            Function1 onPttLatch,
            boolean floatPtt,
            Function1 onFloatPtt,
            int floatAlpha,
            Function1 onFloatAlpha,
            boolean pri,
            Function1 onPri,
            boolean led,
            Function1 onLed,
            boolean autostart,
            Function1 onAutostart,
            boolean privAccept,
            Function1 onPrivAccept,
            int rxVolume,
            Function1 onRxVolume,
            int voiceVolume,
            Function1 onVoiceVolume,
            List bgKeys,
            String scanMsg,
            boolean scanRunning,
            List scanHits,
            Function0 onScan,
            Function0 onUseHits,
            boolean btPtt,
            Function1 onBtPtt,
            boolean btMic,
            Function1 onBtMic,
            String lang,
            Function1 onLang,
            int essid,
            Function1 onEssid,
            String account,
            Function0 onChangeAccount,
            List masters,
            String masterId,
            Function1 onMaster,
            boolean mastersBusy,
            Function0 onRefreshMasters,
            String about,
            String update,
            String updateButton,
            boolean updateBusy,
            Function0 onUpdate,
            systems.elrinor.poc.ui.AprsUi aprs,
            Function0 onExit,
            Function0 onBack,
            int defaultsMask0,
            int defaultsMask1,
            int defaultsMask2,
            DefaultConstructorMarker marker) {
        // Each bit replaces one argument. With defaultsMask1 = 0x0C00, bits 0x400 and 0x800 are
        // set, so floatAlpha becomes 100 and onFloatAlpha a lambda calling unitForInt, while
        // floatPtt, onFloatPtt, pri and onPri pass through unchanged. With 0x3000 instead, pri
        // becomes false and onPri a unitForToggle lambda. The caller's value in a defaulted slot
        // is ignored. All arguments then go through the main constructor, so its null checks still
        // apply, and the default lambdas are never null.
        this(uiMode, onUiMode, onFavorites, voice, onVoice, volTg, onVolTg, pttOnScreen, onPttOnScreen, micGain,
                onMicGain, micAuto, micAutoPct, onMicAuto, totSec, onTot, totWarn, onTotWarn, hwPtt, onHwPtt, hwKey,
                learning, onLearn, tgUpKey, tgDownKey, learnTg, onLearnTg, keyTest, onKeyTest, keyLog, device, accOn,
                onOpenAcc, intentDown, intentUp, onIntents, pttBeeps, onPttBeeps, pttLatch, onPttLatch,
                (defaultsMask1 & 0x100) != 0 ? false : floatPtt,
                (defaultsMask1 & 0x200) != 0 ? ((Function1) value -> unitForFlag((Boolean) value)) : onFloatPtt,
                (defaultsMask1 & 0x400) != 0 ? 100 : floatAlpha,
                (defaultsMask1 & 0x800) != 0 ? ((Function1) value -> unitForInt((Integer) value)) : onFloatAlpha,
                (defaultsMask1 & 0x1000) != 0 ? false : pri,
                (defaultsMask1 & 0x2000) != 0 ? ((Function1) value -> unitForToggle((Boolean) value)) : onPri,
                led, onLed, autostart, onAutostart, privAccept, onPrivAccept, rxVolume, onRxVolume, voiceVolume,
                onVoiceVolume, bgKeys, scanMsg, scanRunning, scanHits, onScan, onUseHits, btPtt, onBtPtt, btMic,
                onBtMic, lang, onLang, essid, onEssid, account, onChangeAccount, masters, masterId, onMaster,
                mastersBusy, onRefreshMasters, about, update, updateButton, updateBusy, onUpdate, aprs, onExit,
                onBack);
    }

    /**
     * The getters only read fields. None computes or copies anything, so each call returns the
     * exact object the constructor stored.
     */
    public final String getUiMode() { return uiMode; }
    /**
     * Returns a raw Function1, because the constructor's generic types are not kept. The argument
     * passed when invoking it is an Object, which here should be a String.
     */
    public final Function1 getOnUiMode() { return onUiMode; }
    public final Function0 getOnFavorites() { return onFavorites; }
    public final boolean getVoice() { return voice; }
    public final Function1 getOnVoice() { return onVoice; }
    public final boolean getVolTg() { return volTg; }
    public final Function1 getOnVolTg() { return onVolTg; }
    public final boolean getPttOnScreen() { return pttOnScreen; }
    public final Function1 getOnPttOnScreen() { return onPttOnScreen; }
    public final int getMicGain() { return micGain; }
    public final Function1 getOnMicGain() { return onMicGain; }
    public final boolean getMicAuto() { return micAuto; }
    public final int getMicAutoPct() { return micAutoPct; }
    public final Function1 getOnMicAuto() { return onMicAuto; }
    public final int getTotSec() { return totSec; }
    public final Function1 getOnTot() { return onTot; }
    public final int getTotWarn() { return totWarn; }
    public final Function1 getOnTotWarn() { return onTotWarn; }
    public final boolean getHwPtt() { return hwPtt; }
    public final Function1 getOnHwPtt() { return onHwPtt; }
    public final String getHwKey() { return hwKey; }
    public final boolean getLearning() { return learning; }
    public final Function0 getOnLearn() { return onLearn; }
    public final String getTgUpKey() { return tgUpKey; }
    public final String getTgDownKey() { return tgDownKey; }
    public final int getLearnTg() { return learnTg; }
    public final Function1 getOnLearnTg() { return onLearnTg; }
    public final boolean getKeyTest() { return keyTest; }
    public final Function1 getOnKeyTest() { return onKeyTest; }
    public final List<String> getKeyLog() { return keyLog; }
    public final String getDevice() { return device; }
    public final boolean getAccOn() { return accOn; }
    public final Function0 getOnOpenAcc() { return onOpenAcc; }
    public final String getIntentDown() { return intentDown; }
    public final String getIntentUp() { return intentUp; }
    /**
     * Returns a raw Function2. Its two arguments are Strings, per the constructor's type.
     */
    public final Function2 getOnIntents() { return onIntents; }
    public final boolean getPttBeeps() { return pttBeeps; }
    public final Function1 getOnPttBeeps() { return onPttBeeps; }
    public final boolean getPttLatch() { return pttLatch; }
    public final Function1 getOnPttLatch() { return onPttLatch; }
    public final boolean getFloatPtt() { return floatPtt; }
    public final Function1 getOnFloatPtt() { return onFloatPtt; }
    /**
     * Returns 100 when the object was built through the default-argument constructor with bit
     * 0x400 of defaultsMask1 set.
     */
    public final int getFloatAlpha() { return floatAlpha; }
    public final Function1 getOnFloatAlpha() { return onFloatAlpha; }
    public final boolean getPri() { return pri; }
    public final Function1 getOnPri() { return onPri; }
    public final boolean getLed() { return led; }
    public final Function1 getOnLed() { return onLed; }
    public final boolean getAutostart() { return autostart; }
    public final Function1 getOnAutostart() { return onAutostart; }
    public final boolean getPrivAccept() { return privAccept; }
    public final Function1 getOnPrivAccept() { return onPrivAccept; }
    public final int getRxVolume() { return rxVolume; }
    public final Function1 getOnRxVolume() { return onRxVolume; }
    public final int getVoiceVolume() { return voiceVolume; }
    public final Function1 getOnVoiceVolume() { return onVoiceVolume; }
    public final List<String> getBgKeys() { return bgKeys; }
    public final String getScanMsg() { return scanMsg; }
    public final boolean getScanRunning() { return scanRunning; }
    /**
     * Returns the same list object the caller passed, not a copy.
     */
    public final List<PttScan.Hit> getScanHits() { return scanHits; }
    public final Function0 getOnScan() { return onScan; }
    public final Function0 getOnUseHits() { return onUseHits; }
    public final boolean getBtPtt() { return btPtt; }
    public final Function1 getOnBtPtt() { return onBtPtt; }
    public final boolean getBtMic() { return btMic; }
    public final Function1 getOnBtMic() { return onBtMic; }
    public final String getLang() { return lang; }
    public final Function1 getOnLang() { return onLang; }
    public final int getEssid() { return essid; }
    public final Function1 getOnEssid() { return onEssid; }
    public final String getAccount() { return account; }
    public final Function0 getOnChangeAccount() { return onChangeAccount; }
    public final List<Master> getMasters() { return masters; }
    public final String getMasterId() { return masterId; }
    /**
     * Invoked with a Master object, per the constructor's type, not with a masterId string.
     */
    public final Function1 getOnMaster() { return onMaster; }
    public final boolean getMastersBusy() { return mastersBusy; }
    public final Function0 getOnRefreshMasters() { return onRefreshMasters; }
    public final String getAbout() { return about; }
    /**
     * Can return null, because update is the one reference the constructor stores without a check.
     * Callers must test it before use.
     */
    public final String getUpdate() { return update; }
    public final String getUpdateButton() { return updateButton; }
    public final boolean getUpdateBusy() { return updateBusy; }
    public final Function0 getOnUpdate() { return onUpdate; }
    /**
     * Never null, because the constructor checks aprs.
     */
    public final systems.elrinor.poc.ui.AprsUi getAprs() { return aprs; }
    public final Function0 getOnExit() { return onExit; }
    /**
     * No field changes after construction, so repeated reads from any getter always agree.
     */
    public final Function0 getOnBack() { return onBack; }
}
