package ovh.adan.dmr

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import systems.elrinor.poc.Announcer
import systems.elrinor.poc.Radio
import systems.elrinor.poc.Store

// Servicio de accesibilidad: teclas fisicas para PTT y para cambiar de TG.
class PttAccessibilityService : AccessibilityService() {
    @Volatile
    private var down = false

    override fun onServiceConnected() {
        announcer = Announcer(this)
        // arranque automatico: poco despues de encender el equipo abre la app si esta configurada
        val s = Store(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            s.autostart && s.configured &&
            SystemClock.elapsedRealtime() < 300_000
        ) {
            runCatching {
                packageManager.getLaunchIntentForPackage(packageName)?.let {
                    startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    return
                }
            }
        }
    }

    override fun onDestroy() {
        announcer?.shutdown()
        super.onDestroy()
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}
    override fun onInterrupt() {}

    // pasa el estado del PTT al servicio de radio
    private fun ptt(on: Boolean) {
        val action = if (on) DmrService.PTT_DOWN else DmrService.PTT_UP
        try {
            val intent = Intent(this, DmrService::class.java)
            intent.setAction(action)
            startService(intent)
        } catch (e: Exception) {
        }
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        val p = getSharedPreferences("dmr", MODE_PRIVATE)
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        // registro de teclas: las configuradas, o cualquiera con la pantalla apagada
        if (event.repeatCount == 0 && (!pm.isInteractive || listOf(
                p.getInt("hw_ptt_key", -1),
                p.getInt("adn_key_tgup", -1),
                p.getInt("adn_key_tgdown", -1)
            ).contains(event.keyCode))
        ) {
            AppState.bgKey(
                this,
                "tecla ${event.keyCode} ${
                    KeyEvent.keyCodeToString(event.keyCode).removePrefix("KEYCODE_")
                } ${if (event.action == KeyEvent.ACTION_DOWN) "▼" else "▲"}"
            )
        }
        if (!Store(this).wantOn) return false

        val nextK = p.getInt("adn_key_tgup", -1)
        val prevK = p.getInt("adn_key_tgdown", -1)

        // teclas de TG: pasan al TG siguiente o anterior, con anuncio de voz si esta activado
        if (event.keyCode in listOf(prevK, nextK).filter { it >= 0 }) {
            if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 && !AppState.txActive) {
                val st = Store(this)
                val line = Radio.stepTg(this, st, if (event.keyCode == nextK) 1 else -1)
                if (st.voice) Radio.stepSay(this, st, line)
                    ?.let { announcer?.say(it) }
            }
            return true // se consume tambien al soltar
        }

        // tecla de PTT por hardware, si esta activada
        if (!p.getBoolean("hw_ptt_enabled", false)) return false
        val cap = p.getInt("hw_ptt_key", -1)
        if (cap < 0 || event.keyCode != cap) return false

        if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 && !down) {
            down = true
            DmrService.hwPttPressed(this)
            ptt(true)
        } else if (event.action == KeyEvent.ACTION_UP && down) {
            down = false
            ptt(false)
        }
        return true
    }

    private var announcer: Announcer? = null
}
