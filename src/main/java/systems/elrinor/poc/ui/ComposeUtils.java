/*
 * Stateless static helpers for unit conversion through the density argument and its font scale.
 * They also merge two y2.o_2 values, derive an int from a scroll object's layout info, and release
 * several resource types. The rest are small checks and a weight modifier builder. No fields are
 * kept, so each call stands alone.
 */
package systems.elrinor.poc.ui;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.IntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;
import d2.l0_2;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.Continuation;
import q.r1_2;

import v.m_2;
import v.s_2;

import y2.b_2;

import z2.c_2;
import z2.h_2;

/**
 * Static helpers for unit conversion, scroll position, resource release and weight modifiers.
 */
public abstract class ComposeUtils {
    /**
     * If both are b_2, the result takes next's a, and next's b unless that is NaN, in which case
     * base's b is used. If only next is b_2, next wins. If only base is b_2, base is returned.
     * Otherwise next.c merges in an a0.z_2 wrapping base.
     */
    public static y2.o_2 pickSpecified(y2.o_2 base, y2.o_2 next) {
        if ((next instanceof b_2) && (base instanceof b_2)) {
            b_2 nextBrush = (b_2) next;
            float alpha = nextBrush.b;
            if (Float.isNaN(alpha)) {
                alpha = ((b_2) base).b;
            }
            return new b_2(nextBrush.a, alpha);
        }
        if ((next instanceof b_2) && !(base instanceof b_2)) {
            return next;
        }
        // By this point next is never b_2, so the test holds exactly when base is not b_2 either.
        if ((next instanceof b_2) || !(base instanceof b_2)) {
            return next.c(new a0.z_2(29, base));
        }
        return base;
    }

    /**
     * Both infinities map to Integer.MAX_VALUE. Finite values go through Math.round, so 2.5f gives
     * 3 and -2.5f gives -2.
     */
    public static int toRoundedPx(float value, c_2 density) {
        float s = density.s(value);
        if (Float.isInfinite(s)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(s);
    }

    public static float spToPx(long unitValue, c_2 density) {
        // Any unit other than the one the message names is reported through throwIllegalStateException before
        // converting.
        if (!z2.p_2.a(z2.o_2.b(unitValue), 4294967296L)) {
            androidx.compose.ui.unit.InlineClassHelperKt.throwIllegalStateException("Only Sp can convert to Px");
        }
        // At font scale 1.03 or above, a converter for that scale is used when one exists. Below
        // the threshold, or with no converter, the amount is just multiplied by the scale, e.g. 20
        // at scale 0.85 gives 17.
        if (density.getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(density.getFontScale());
            float amount = z2.o_2.c(unitValue);
            if (converter != null) {
                return converter.convertSpToDp(amount);
            }
            return density.getFontScale() * z2.o_2.c(unitValue);
        }
        return density.getFontScale() * z2.o_2.c(unitValue);
    }

    public static long toPxSize(long size, c_2 density) {
        // A packed pair of NaNs marks an unspecified value and passes through unchanged.
        if (size != 9205357640488583168L) {
            // Width is the high 32 bits and height the low 32, each as raw float bits. Both go
            // through density.d0 and are repacked by SizeKt.Size.
            return SizeKt.Size(density.d0(Float.intBitsToFloat((int) (size >> 32))), density.d0(Float.intBitsToFloat((int) (size & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    /**
     * After the same Sp-only check as spToPx, applies density.z and then density.s to that result.
     */
    public static float spToDpPx(long unitValue, c_2 density) {
        if (!z2.p_2.a(z2.o_2.b(unitValue), 4294967296L)) {
            androidx.compose.ui.unit.InlineClassHelperKt.throwIllegalStateException("Only Sp can convert to Px");
        }
        return density.s(density.z(unitValue));
    }

    public static long dpSizeToPx(long size, c_2 density) {
        if (size != 9205357640488583168L) {
            float width = density.s(h_2.b(size));
            float height = density.s(h_2.a(size));
            // Masking the height bits keeps a negative height's sign from spreading into the width
            // half of the packed long.
            return (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32);
        }
        return 9205357640488583168L;
    }

    /**
     * Runs spToPx's path in reverse. At scale 1.03 or above, a converter's convertDpToSp is used
     * when found. Otherwise the value is divided by the font scale, e.g. 17 at scale 0.85 gives 20
     * before getSp wraps it.
     */
    public static long pxToSp(float value, c_2 density) {
        if (density.getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(density.getFontScale());
            if (converter != null) {
                value = converter.convertDpToSp(value);
            } else {
                value /= density.getFontScale();
            }
        } else {
            value /= density.getFontScale();
        }
        return TextUnitKt.getSp(value);
    }

    public static Object awaitMainPass(AwaitPointerEventScope scope, Continuation continuation) {
        return scope.awaitPointerEvent(PointerEventPass.Main, continuation);
    }

    public static int computeScrollIndex(r1_2 scroll) {
        v.l_2 layoutInfo = ((s_2) scroll.c).h();
        if (!((List) layoutInfo.k).isEmpty()) {
            int offset = scroll.b();
            // With c() non-negative and b() zero or less, the result is field j of the first item
            // in k whose field a is 0. It is 0 if no item matches.
            if (scroll.c() >= 0 && offset <= 0) {
                Object items = layoutInfo.k;
                int size = ((Collection) items).size();
                Object found = null;
                for (int i = 0; i < size; i++) {
                    Object candidate = ((List) items).get(i);
                    if (((m_2) candidate).a == 0) {
                        found = candidate;
                        break;
                    }
                }
                m_2 first = (m_2) found;
                if (first != null) {
                    return first.j;
                }
                return 0;
            }
            int extent = n1.e_2.H(layoutInfo);
            // Otherwise the result is -b() times the extent from n1.e_2.H, minus the current int
            // state. For example, b() of 2, extent 100 and state 30 give -230.
            return (0 - scroll.b()) * extent - ((IntState) ((s_2) scroll.c).e.c).getIntValue();
        }
        return 0;
    }

    /**
     * XORs the high 32 bits onto the low 32, as Long.hashCode does. For example, 0x100000001L
     * hashes to 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static String concatMixed(String prefix, int first, String middle, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    /**
     * Each argument goes to Key_androidKt.Key in order and the results are dropped. Only what
     * those calls do besides returning matters.
     */
    public static void requireNonNegatives(int first, int second, int third, int fourth, int fifth) {
        Key_androidKt.Key(first);
        Key_androidKt.Key(second);
        Key_androidKt.Key(third);
        Key_androidKt.Key(fourth);
        Key_androidKt.Key(fifth);
    }

    /**
     * The checks run in order and the first match returns. A null argument matches none of them
     * and ends in IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            l0_2.t((ExecutorService) autoCloseable);
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
            return;
        }
        if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
            return;
        }
        if (autoCloseable instanceof DrmManagerClient) {
            ((DrmManagerClient) autoCloseable).release();
            return;
        }
        if (!(autoCloseable instanceof ContentProviderClient)) {
            throw new IllegalArgumentException();
        }
        ((ContentProviderClient) autoCloseable).release();
    }

    /**
     * Any non-null argument raises ClassCastException. Null returns normally.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static boolean hasValue(Object stateValue) {
        return stateValue != null;
    }

    /**
     * Adds a LayoutWeightElement with weight 1.0 and fill set to true.
     */
    public static Modifier weight(Modifier modifier) {
        float weight = 1.0f;
        if (!(weight > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        return modifier.then(new LayoutWeightElement(weight, true));
    }
}
