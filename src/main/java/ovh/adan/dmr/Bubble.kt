package ovh.adan.dmr

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import kotlin.math.min

/** The floating PTT bubble: a round "PTT" button that grows in when shown, folds in a little and turns red while keyed. */
class Bubble(ctx: Context) : View(ctx) {
    var idleAlpha = 0.8f
    var keyed = false
        set(v) { field = v; invalidate() }
    private var fold = 0f
    private var reveal = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; isFakeBoldText = true }

    fun reveal() { alpha = idleAlpha; animate(0f, 1f, 2) }

    /** Held: folds in and turns opaque; released: back to the idle size and alpha. */
    fun press(on: Boolean) {
        animate(fold, if (on) 1f else 0f, 0)
        animate(alpha, if (on) 1f else idleAlpha, 1)
    }

    private fun animate(from: Float, to: Float, mode: Int) = ValueAnimator.ofFloat(from, to).apply {
        duration = 150
        addUpdateListener(BubbleAnimationListener(this@Bubble, mode))
        start()
    }

    override fun onDraw(c: Canvas) {
        val r = min(width, height) / 2f * reveal * (1 - 0.15f * fold)
        paint.color = if (keyed) Color.rgb(0xD3, 0x2F, 0x2F) else Color.rgb(0x26, 0x32, 0x38)
        c.drawCircle(width / 2f, height / 2f, r, paint)
        paint.color = Color.WHITE
        paint.textSize = r * 0.55f
        c.drawText("PTT", width / 2f, height / 2f + paint.textSize / 3, paint)
    }

    companion object {
        @JvmStatic fun onFoldUpdate(b: Bubble, a: ValueAnimator) { b.fold = a.animatedValue as Float; b.invalidate() }
        @JvmStatic fun onAlphaUpdate(b: Bubble, a: ValueAnimator) { b.alpha = a.animatedValue as Float }
        @JvmStatic fun onRevealUpdate(b: Bubble, a: ValueAnimator) { b.reveal = a.animatedValue as Float; b.invalidate() }
    }
}
