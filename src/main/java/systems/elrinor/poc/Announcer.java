/*
 * Speaks short texts through the platform TextToSpeech engine, which initializes asynchronously;
 * say drops text until the engine's callback reports success.
 */
package systems.elrinor.poc;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import kotlin.ResultKt;
import kotlin.Unit;

import ovh.adan.dmr.AppState;

/** Anuncios por voz con el motor TextToSpeech del sistema. */
public final class Announcer {
    private TextToSpeech tts;
    /**
     * Marked volatile because the init callback writes it while say reads it from other threads.
     */
    private volatile boolean ready;

    public Announcer(Context ctx) {
        this.tts = new TextToSpeech(ctx.getApplicationContext(), status -> {
            this.ready = (status == TextToSpeech.SUCCESS);
            if (this.ready) {
                try {
                    // A failure here is swallowed: ready stays true and the engine is used without
                    // the locale.
                    this.tts.setLanguage(Lang.INSTANCE.locale(ctx));
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
        });
    }

    public final boolean getReady() {
        return this.ready;
    }

    public final void say(String text) {
        if (!this.ready) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, AppState.INSTANCE.getVoiceVolume());
        // QUEUE_FLUSH cuts off any announcement still playing, and the volume is read from
        // AppState on each call.
        this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, bundle, "adn");
    }

    /**
     * Returns Unit, or a failure object instead of throwing.
     */
    public final Object shutdown() {
        try {
            this.tts.shutdown();
            return Unit.INSTANCE;
        } catch (Throwable e) {
            return ResultKt.createFailure(e);
        }
    }
}
