/*
 * Static helpers used across the code. They cover a linear-step function for FlingCurve, small
 * hash combiners, string builders, a zero check that throws NullPointerException, a resource
 * closer and names for JSON token codes. None of them keeps state, so each call depends only on
 * its arguments.
 */
package app.animation;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class MathUtils {

    /**
     * Computes (value - start) * slope + base. For example, (0.255, 0.25, 2,
     * 0.1) gives 0.11.
     */
    public static float lerp(float value, float start, float slope, float base) {
        float diff = value - start;
        float scaled = diff * slope;
        return scaled + base;
    }

    /**
     * Float.hashCode uses the float's bit pattern, so (0.0f, 5, 31) gives 31 * (0 + 5) = 155. Int
     * overflow wraps silently.
     */
    public static int hashFloatInt(float v1, int v2, int multiplier) {
        int i = Float.hashCode(v1);
        return multiplier * (i + v2);
    }

    public static int hashWithStyle(
            int hash,
            int multiplier,
            androidx.compose.ui.text.TextStyle style
    ) {
        // A null style throws NullPointerException here.
        return multiplier * (hash + style.hashCode());
    }

    public static kotlin.KotlinNothingValueException checkedString(String message) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
        return new kotlin.KotlinNothingValueException();
    }

    /**
     * Uses Java string concatenation, so a null argument shows up as the text null.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(
            String first,
            String second,
            String third
    ) {
        return first + second + third;
    }

    /**
     * Mutates builder in place and returns the whole buffer as a String, including anything
     * appended before the call.
     */
    public static String appendFloatChar(
            StringBuilder builder,
            float value,
            char suffix
    ) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the new builder itself so callers can keep appending.
     */
    public static StringBuilder newBuilder(String first) {
        StringBuilder sb = new StringBuilder();
        return sb.append(first);
    }

    /**
     * Zero is the only value that throws. Any other int returns with no effect, and message
     * becomes the exception's message.
     */
    public static void requireNotNull(
            int value,
            String message
    ) {
        if (value == 0) {
            throw new NullPointerException(message);
        }
    }

    /**
     * A null argument matches none of the instanceof tests and ends in IllegalArgumentException. A
     * non-null argument is closed by the first branch, and any exception from close propagates to
     * the caller.
     */
    public static void closeQuietly(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) closeable;
            if (executor == ForkJoinPool.commonPool()) {
                // Ignore the commonPool.
            } else if (!executor.isTerminated()) {
                executor.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                while (!terminated) {
                    try {
                        terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else {
            throw new
                    IllegalArgumentException();
        }
    }

    /**
     * Codes 1 to 10 map to their token names. Any other code, including 0 and negatives, returns
     * the four-letter string null, not a null reference.
     */
    public static String jsonTokenName(int token) {
        String name = null;
        switch (token) {
            case 1:
                name = "BEGIN_ARRAY";
                break;
            case 2:
                name = "END_ARRAY";
                break;
            case 3:
                name = "BEGIN_OBJECT";
                break;
            case 4:
                name = "END_OBJECT";
                break;
            case 5:
                name = "NAME";
                break;
            case 6:
                name = "STRING";
                break;
            case 7:
                name = "NUMBER";
                break;
            case 8:
                name = "BOOLEAN";
                break;
            case 9:
                name = "NULL";
                break;
            case 10:
                name = "END_DOCUMENT";
                break;
            default:
                name = "null";
        }
        return name;
    }

}
