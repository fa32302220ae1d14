package systems.elrinor.poc.ui;

import h4.m_2;

import java.util.List;

import systems.elrinor.poc.Master;
import systems.elrinor.poc.PttScan;

import v4.a_2;
import v4.c_2;
import v4.e_2;

import w4.f_2;
import w4.k_2;

/** Back-end values & callbacks for the Settings screen. */
public final class SettingsUi {
    /**
     * Immutable snapshot of the Settings screen. Every field is final and set once by the
     * constructor. Most values are followed by the c_2 callback declared after them. The a_2
     * fields (onFavorites, onLearn, onScan, onUpdate and others) have no value field of their own.
     * onIntents is the only e_2.
     */
    private final String uiMode;
    private final c_2 onUiMode;
    private final a_2 onFavorites;
    private final boolean voice;
    private final c_2 onVoice;
    private final boolean volTg;
    private final c_2 onVolTg;
    private final boolean pttOnScreen;
    private final c_2 onPttOnScreen;
    private final int micGain;
    private final c_2 onMicGain;
    private final boolean micAuto;
    /**
     * micAutoPct has no callback of its own. onMicAuto is the only callback declared after the
     * micAuto pair.
     */
    private final int micAutoPct;
    private final c_2 onMicAuto;
    private final int totSec;
    private final c_2 onTot;
    private final int totWarn;
    private final c_2 onTotWarn;
    private final boolean hwPtt;
    private final c_2 onHwPtt;
    private final String hwKey;
    private final boolean learning;
    private final a_2 onLearn;
    /**
     * tgUpKey and tgDownKey have no callbacks. learnTg is the only one here paired with one,
     * onLearnTg.
     */
    private final String tgUpKey;
    private final String tgDownKey;
    private final int learnTg;
    private final c_2 onLearnTg;
    private final boolean keyTest;
    private final c_2 onKeyTest;
    /**
     * keyLog and device have no callback. accOn has none either and is followed only by the
     * onOpenAcc action.
     */
    private final List<String> keyLog;
    private final String device;
    private final boolean accOn;
    private final a_2 onOpenAcc;
    private final String intentDown;
    private final String intentUp;
    private final e_2 onIntents;
    private final boolean pttBeeps;
    private final c_2 onPttBeeps;
    private final boolean pttLatch;
    private final c_2 onPttLatch;
    private final boolean floatPtt;
    private final c_2 onFloatPtt;
    private final int floatAlpha;
    private final c_2 onFloatAlpha;
    private final boolean pri;
    private final c_2 onPri;
    private final boolean led;
    private final c_2 onLed;
    private final boolean autostart;
    private final c_2 onAutostart;
    private final boolean privAccept;
    private final c_2 onPrivAccept;
    private final int rxVolume;
    private final c_2 onRxVolume;
    private final int voiceVolume;
    private final c_2 onVoiceVolume;
    /**
     * bgKeys, scanMsg, scanRunning and scanHits have no c_2 callbacks. The only callbacks near
     * them are onScan and onUseHits.
     */
    private final List<String> bgKeys;
    private final String scanMsg;
    private final boolean scanRunning;
    private final List<PttScan.Hit> scanHits;
    private final a_2 onScan;
    private final a_2 onUseHits;
    private final boolean btPtt;
    private final c_2 onBtPtt;
    private final boolean btMic;
    private final c_2 onBtMic;
    private final String lang;
    private final c_2 onLang;
    private final int essid;
    private final c_2 onEssid;
    private final String account;
    private final a_2 onChangeAccount;
    private final List<Master> masters;
    private final String masterId;
    private final c_2 onMaster;
    private final boolean mastersBusy;
    private final a_2 onRefreshMasters;
    private final String about;
    /**
     * update is the only reference field the constructor does not pass to k_2.f. It is therefore
     * the one reference argument with no check by name.
     */
    private final String update;
    private final String updateButton;
    private final boolean updateBusy;
    private final a_2 onUpdate;
    private final systems.elrinor.poc.ui.AprsUi aprs;
    private final a_2 onExit;
    private final a_2 onBack;

    /**
     * Default callback for onFloatPtt. It ignores the flag and always returns m_2.a.
     */
    private static final m_2 onFlagChanged(boolean enabled) {
        return m_2.a;
    }

    /**
     * Default callback for onFloatAlpha. It ignores the value and always returns m_2.a.
     */
    private static final m_2 onIntChanged(int value) {
        return m_2.a;
    }

    /**
     * Default callback for onPri. It ignores the flag and always returns m_2.a.
     */
    private static final m_2 onToggleChanged(boolean enabled) {
        return m_2.a;
    }

    // Static entry points for the default no-op callbacks.
    public static m_2 unitForFlag(boolean b) {
        // Always returns m_2.a, whatever b is.
        return onFlagChanged(b);
    }

    public static m_2 unitForInt(int b) {
        return onIntChanged(b);
    }

    public static m_2 unitForToggle(boolean b) {
        return onToggleChanged(b);
    }

    /**
     * Stores every argument unchanged. Lists are kept by reference, so later changes the caller
     * makes to keyLog, bgKeys, scanHits or masters show through the getters. Ints such as micGain,
     * floatAlpha, rxVolume and totSec are not range-checked here.
     */
    public SettingsUi(
            String uiMode,
            c_2<String, kotlin.Unit> onUiMode,
            a_2 onFavorites,
            boolean voice,
            c_2<Boolean, kotlin.Unit> onVoice,
            boolean volTg,
            c_2<Boolean, kotlin.Unit> onVolTg,
            boolean pttOnScreen,
            c_2<Boolean, kotlin.Unit> onPttOnScreen,
            int micGain,
            c_2<Integer, kotlin.Unit> onMicGain,
            boolean micAuto,
            int micAutoPct,
            c_2<Boolean, kotlin.Unit> onMicAuto,
            int totSec,
            c_2<Integer, kotlin.Unit> onTot,
            int totWarn,
            c_2<Integer, kotlin.Unit> onTotWarn,
            boolean hwPtt,
            c_2<Boolean, kotlin.Unit> onHwPtt,
            String hwKey,
            boolean learning,
            a_2 onLearn,
            String tgUpKey,
            String tgDownKey,
            int learnTg,
            c_2<Integer, kotlin.Unit> onLearnTg,
            boolean keyTest,
            c_2<Boolean, kotlin.Unit> onKeyTest,
            List<String> keyLog,
            String device,
            boolean accOn,
            a_2 onOpenAcc,
            String intentDown,
            String intentUp,
            e_2<String, String, kotlin.Unit> onIntents,
            boolean pttBeeps,
            c_2<Boolean, kotlin.Unit> onPttBeeps,
            boolean pttLatch,
            c_2<Boolean, kotlin.Unit> onPttLatch,
            boolean floatPtt,
            c_2<Boolean, kotlin.Unit> onFloatPtt,
            int floatAlpha,
            c_2<Integer, kotlin.Unit> onFloatAlpha,
            boolean pri,
            c_2<Boolean, kotlin.Unit> onPri,
            boolean led,
            c_2<Boolean, kotlin.Unit> onLed,
            boolean autostart,
            c_2<Boolean, kotlin.Unit> onAutostart,
            boolean privAccept,
            c_2<Boolean, kotlin.Unit> onPrivAccept,
            int rxVolume,
            c_2<Integer, kotlin.Unit> onRxVolume,
            int voiceVolume,
            c_2<Integer, kotlin.Unit> onVoiceVolume,
            List<String> bgKeys,
            String scanMsg,
            boolean scanRunning,
            List<PttScan.Hit> scanHits,
            a_2 onScan,
            a_2 onUseHits,
            boolean btPtt,
            c_2<Boolean, kotlin.Unit> onBtPtt,
            boolean btMic,
            c_2<Boolean, kotlin.Unit> onBtMic,
            String lang,
            c_2<String, kotlin.Unit> onLang,
            int essid,
            c_2<Integer, kotlin.Unit> onEssid,
            String account,
            a_2 onChangeAccount,
            List<Master> masters,
            String masterId,
            c_2<Master, kotlin.Unit> onMaster,
            boolean mastersBusy,
            a_2 onRefreshMasters,
            String about,
            String update,
            String updateButton,
            boolean updateBusy,
            a_2 onUpdate,
            systems.elrinor.poc.ui.AprsUi aprs,
            a_2 onExit,
            a_2 onBack) {
        // Every reference argument except update goes through k_2.f together with its own
        // parameter name. Booleans and ints are never passed. All of these calls run before any
        // field is assigned.
        k_2.f(uiMode, "uiMode");
        k_2.f(onUiMode, "onUiMode");
        k_2.f(onFavorites, "onFavorites");
        k_2.f(onVoice, "onVoice");
        k_2.f(onVolTg, "onVolTg");
        k_2.f(onPttOnScreen, "onPttOnScreen");
        k_2.f(onMicGain, "onMicGain");
        k_2.f(onMicAuto, "onMicAuto");
        k_2.f(onTot, "onTot");
        k_2.f(onTotWarn, "onTotWarn");
        k_2.f(onHwPtt, "onHwPtt");
        k_2.f(hwKey, "hwKey");
        k_2.f(onLearn, "onLearn");
        k_2.f(tgUpKey, "tgUpKey");
        k_2.f(tgDownKey, "tgDownKey");
        k_2.f(onLearnTg, "onLearnTg");
        k_2.f(onKeyTest, "onKeyTest");
        k_2.f(keyLog, "keyLog");
        k_2.f(device, "device");
        k_2.f(onOpenAcc, "onOpenAcc");
        k_2.f(intentDown, "intentDown");
        k_2.f(intentUp, "intentUp");
        k_2.f(onIntents, "onIntents");
        k_2.f(onPttBeeps, "onPttBeeps");
        k_2.f(onPttLatch, "onPttLatch");
        k_2.f(onFloatPtt, "onFloatPtt");
        k_2.f(onFloatAlpha, "onFloatAlpha");
        k_2.f(onPri, "onPri");
        k_2.f(onLed, "onLed");
        k_2.f(onAutostart, "onAutostart");
        k_2.f(onPrivAccept, "onPrivAccept");
        k_2.f(onRxVolume, "onRxVolume");
        k_2.f(onVoiceVolume, "onVoiceVolume");
        k_2.f(bgKeys, "bgKeys");
        k_2.f(scanMsg, "scanMsg");
        k_2.f(scanHits, "scanHits");
        k_2.f(onScan, "onScan");
        k_2.f(onUseHits, "onUseHits");
        k_2.f(onBtPtt, "onBtPtt");
        k_2.f(onBtMic, "onBtMic");
        k_2.f(lang, "lang");
        k_2.f(onLang, "onLang");
        k_2.f(onEssid, "onEssid");
        k_2.f(account, "account");
        k_2.f(onChangeAccount, "onChangeAccount");
        k_2.f(masters, "masters");
        k_2.f(masterId, "masterId");
        k_2.f(onMaster, "onMaster");
        k_2.f(onRefreshMasters, "onRefreshMasters");
        k_2.f(about, "about");
        k_2.f(updateButton, "updateButton");
        k_2.f(onUpdate, "onUpdate");
        k_2.f(aprs, "aprs");
        k_2.f(onExit, "onExit");
        k_2.f(onBack, "onBack");
        // If any k_2.f call above throws, no field has been set yet.
        this.uiMode = uiMode;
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
            c_2 onUiMode,
            a_2 onFavorites,
            boolean voice,
            c_2 onVoice,
            boolean volTg,
            c_2 onVolTg,
            boolean pttOnScreen,
            c_2 onPttOnScreen,
            int micGain,
            c_2 onMicGain,
            boolean micAuto,
            int micAutoPct,
            c_2 onMicAuto,
            int totSec,
            c_2 onTot,
            int totWarn,
            c_2 onTotWarn,
            boolean hwPtt,
            c_2 onHwPtt,
            String hwKey,
            boolean learning,
            a_2 onLearn,
            String tgUpKey,
            String tgDownKey,
            int learnTg,
            c_2 onLearnTg,
            boolean keyTest,
            c_2 onKeyTest,
            List keyLog,
            String device,
            boolean accOn,
            a_2 onOpenAcc,
            String intentDown,
            String intentUp,
            e_2 onIntents,
            boolean pttBeeps,
            c_2 onPttBeeps,
            boolean pttLatch,
            c_2 onPttLatch,
            boolean floatPtt,
            c_2 onFloatPtt,
            int floatAlpha,
            c_2 onFloatAlpha,
            boolean pri,
            c_2 onPri,
            boolean led,
            c_2 onLed,
            boolean autostart,
            c_2 onAutostart,
            boolean privAccept,
            c_2 onPrivAccept,
            int rxVolume,
            c_2 onRxVolume,
            int voiceVolume,
            c_2 onVoiceVolume,
            List bgKeys,
            String scanMsg,
            boolean scanRunning,
            List scanHits,
            a_2 onScan,
            a_2 onUseHits,
            boolean btPtt,
            c_2 onBtPtt,
            boolean btMic,
            c_2 onBtMic,
            String lang,
            c_2 onLang,
            int essid,
            c_2 onEssid,
            String account,
            a_2 onChangeAccount,
            List masters,
            String masterId,
            c_2 onMaster,
            boolean mastersBusy,
            a_2 onRefreshMasters,
            String about,
            String update,
            String updateButton,
            boolean updateBusy,
            a_2 onUpdate,
            systems.elrinor.poc.ui.AprsUi aprs,
            a_2 onExit,
            a_2 onBack,
            int defaultsMask0,
            int defaultsMask1,
            int defaultsMask2,
            f_2 marker) {
        // Each of bits 0x100 to 0x2000 in defaultsMask1 swaps exactly one argument, independently
        // of the others. Every other argument is passed through unchanged, and the result still
        // goes through the checks of the main constructor. Example: 0x3F00
        // (0x100|0x200|0x400|0x800|0x1000|0x2000) gives floatPtt false, floatAlpha 100, pri false,
        // and no-op callbacks for all three. 0x400 alone sets floatAlpha to 100 but keeps the
        // caller's onFloatAlpha. The default callbacks cast their argument. A non-Boolean for
        // onFloatPtt or onPri, or a non-Integer for onFloatAlpha, throws ClassCastException, and
        // null throws NullPointerException on unboxing.
        this(uiMode, onUiMode, onFavorites, voice, onVoice, volTg, onVolTg, pttOnScreen, onPttOnScreen, micGain,
                onMicGain, micAuto, micAutoPct, onMicAuto, totSec, onTot, totWarn, onTotWarn, hwPtt, onHwPtt, hwKey,
                learning, onLearn, tgUpKey, tgDownKey, learnTg, onLearnTg, keyTest, onKeyTest, keyLog, device, accOn,
                onOpenAcc, intentDown, intentUp, onIntents, pttBeeps, onPttBeeps, pttLatch, onPttLatch,
                (defaultsMask1 & 0x100) != 0 ? false : floatPtt,
                (defaultsMask1 & 0x200) != 0 ? ((c_2) value -> unitForFlag((Boolean) value)) : onFloatPtt,
                (defaultsMask1 & 0x400) != 0 ? 100 : floatAlpha,
                (defaultsMask1 & 0x800) != 0 ? ((c_2) value -> unitForInt((Integer) value)) : onFloatAlpha,
                (defaultsMask1 & 0x1000) != 0 ? false : pri,
                (defaultsMask1 & 0x2000) != 0 ? ((c_2) value -> unitForToggle((Boolean) value)) : onPri,
                led, onLed, autostart, onAutostart, privAccept, onPrivAccept, rxVolume, onRxVolume, voiceVolume,
                onVoiceVolume, bgKeys, scanMsg, scanRunning, scanHits, onScan, onUseHits, btPtt, onBtPtt, btMic,
                onBtMic, lang, onLang, essid, onEssid, account, onChangeAccount, masters, masterId, onMaster,
                mastersBusy, onRefreshMasters, about, update, updateButton, updateBusy, onUpdate, aprs, onExit,
                onBack);
    }

    /**
     * Getters return the stored values and references as held; nothing is copied or recomputed.
     */
    public final String getUiMode() { return uiMode; }
    public final c_2 getOnUiMode() { return onUiMode; }
    public final a_2 getOnFavorites() { return onFavorites; }
    public final boolean getVoice() { return voice; }
    public final c_2 getOnVoice() { return onVoice; }
    public final boolean getVolTg() { return volTg; }
    public final c_2 getOnVolTg() { return onVolTg; }
    public final boolean getPttOnScreen() { return pttOnScreen; }
    public final c_2 getOnPttOnScreen() { return onPttOnScreen; }
    public final int getMicGain() { return micGain; }
    public final c_2 getOnMicGain() { return onMicGain; }
    public final boolean getMicAuto() { return micAuto; }
    public final int getMicAutoPct() { return micAutoPct; }
    public final c_2 getOnMicAuto() { return onMicAuto; }
    public final int getTotSec() { return totSec; }
    public final c_2 getOnTot() { return onTot; }
    public final int getTotWarn() { return totWarn; }
    public final c_2 getOnTotWarn() { return onTotWarn; }
    public final boolean getHwPtt() { return hwPtt; }
    public final c_2 getOnHwPtt() { return onHwPtt; }
    public final String getHwKey() { return hwKey; }
    public final boolean getLearning() { return learning; }
    public final a_2 getOnLearn() { return onLearn; }
    public final String getTgUpKey() { return tgUpKey; }
    public final String getTgDownKey() { return tgDownKey; }
    public final int getLearnTg() { return learnTg; }
    public final c_2 getOnLearnTg() { return onLearnTg; }
    public final boolean getKeyTest() { return keyTest; }
    public final c_2 getOnKeyTest() { return onKeyTest; }
    public final List<String> getKeyLog() { return keyLog; }
    public final String getDevice() { return device; }
    public final boolean getAccOn() { return accOn; }
    public final a_2 getOnOpenAcc() { return onOpenAcc; }
    public final String getIntentDown() { return intentDown; }
    public final String getIntentUp() { return intentUp; }
    public final e_2 getOnIntents() { return onIntents; }
    public final boolean getPttBeeps() { return pttBeeps; }
    public final c_2 getOnPttBeeps() { return onPttBeeps; }
    public final boolean getPttLatch() { return pttLatch; }
    public final c_2 getOnPttLatch() { return onPttLatch; }
    public final boolean getFloatPtt() { return floatPtt; }
    public final c_2 getOnFloatPtt() { return onFloatPtt; }
    public final int getFloatAlpha() { return floatAlpha; }
    public final c_2 getOnFloatAlpha() { return onFloatAlpha; }
    public final boolean getPri() { return pri; }
    public final c_2 getOnPri() { return onPri; }
    public final boolean getLed() { return led; }
    public final c_2 getOnLed() { return onLed; }
    public final boolean getAutostart() { return autostart; }
    public final c_2 getOnAutostart() { return onAutostart; }
    public final boolean getPrivAccept() { return privAccept; }
    public final c_2 getOnPrivAccept() { return onPrivAccept; }
    public final int getRxVolume() { return rxVolume; }
    public final c_2 getOnRxVolume() { return onRxVolume; }
    public final int getVoiceVolume() { return voiceVolume; }
    public final c_2 getOnVoiceVolume() { return onVoiceVolume; }
    public final List<String> getBgKeys() { return bgKeys; }
    public final String getScanMsg() { return scanMsg; }
    public final boolean getScanRunning() { return scanRunning; }
    public final List<PttScan.Hit> getScanHits() { return scanHits; }
    public final a_2 getOnScan() { return onScan; }
    public final a_2 getOnUseHits() { return onUseHits; }
    public final boolean getBtPtt() { return btPtt; }
    public final c_2 getOnBtPtt() { return onBtPtt; }
    public final boolean getBtMic() { return btMic; }
    public final c_2 getOnBtMic() { return onBtMic; }
    public final String getLang() { return lang; }
    public final c_2 getOnLang() { return onLang; }
    public final int getEssid() { return essid; }
    public final c_2 getOnEssid() { return onEssid; }
    public final String getAccount() { return account; }
    public final a_2 getOnChangeAccount() { return onChangeAccount; }
    public final List<Master> getMasters() { return masters; }
    public final String getMasterId() { return masterId; }
    public final c_2 getOnMaster() { return onMaster; }
    public final boolean getMastersBusy() { return mastersBusy; }
    public final a_2 getOnRefreshMasters() { return onRefreshMasters; }
    public final String getAbout() { return about; }
    public final String getUpdate() { return update; }
    public final String getUpdateButton() { return updateButton; }
    public final boolean getUpdateBusy() { return updateBusy; }
    public final a_2 getOnUpdate() { return onUpdate; }
    public final systems.elrinor.poc.ui.AprsUi getAprs() { return aprs; }
    public final a_2 getOnExit() { return onExit; }
    public final a_2 getOnBack() { return onBack; }
}
