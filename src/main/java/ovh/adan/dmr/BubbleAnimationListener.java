package ovh.adan.dmr;

import android.animation.ValueAnimator;

/**
 * Animator update listener for a {@link Bubble}. Each mode delegates to the matching static
 * handler on {@link Bubble} with the captured instance.
 */
public final class BubbleAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    /** Selects the {@link Bubble} handler: 0, 1, or any other value. */
    public final int mode;

    /** Bubble whose animation is driven. */
    public final Bubble bubble;

    /**
     * @param bubble bubble passed to the handler
     * @param mode   selects the handler
     */
    public BubbleAnimationListener(Bubble bubble, int mode) {
        this.mode   = mode;
        this.bubble = bubble;
    }

    /**
     * Forward the animation tick to the matching static handler on the captured {@link Bubble}.
     *
     * @param animation ticking property animator
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Only 0 and 1 have their own handlers. Any other value, including negatives, goes to
        // onRevealUpdate, so a bad mode still drives an animation.
        switch (mode) {
            case 0:
                Bubble.onFoldUpdate(bubble, animation);
                break;
            case 1:
                Bubble.onAlphaUpdate(bubble, animation);
                break;
            default:
                Bubble.onRevealUpdate(bubble, animation);
                break;
        }
    }
}
