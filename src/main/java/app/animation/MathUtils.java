package app.animation;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class MathUtils {

    /**
     * Computes (value - propertyDiff) * invDuration + baseValue. For example, (0.255, 0.25, 2,
     * 0.1) gives 0.11.
     */
    public static float lerp(float value, float propertyDiff, float invDuration, float baseValue) {
        float diff = value - propertyDiff;
        float scaled = diff * invDuration;
        return scaled + baseValue;
    }

    /**
     * Returns multiplier * (Float.hashCode(v1) + v2). Overflow wraps silently in int arithmetic.
     */
    public static int hashFloatInt(float v1, int v2, int multiplier) {
        int i = Float.hashCode(v1);
        return multiplier * (i + v2);
    }

    public static int hashWithLock(
            int initial,
            int pass,
            androidx.compose.ui.text.TextStyle callback
    ) {
        // A null callback throws NullPointerException here.
        return pass * (initial + callback.hashCode());
    }

    public static kotlin.KotlinNothingValueException checkedString(String comment) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(comment);
        return new kotlin.KotlinNothingValueException();
    }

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

    public static String appendFloatChar(
            StringBuilder data,
            float rotationDegrees,
            char rotationDegrees2
    ) {
        data.append(rotationDegrees);
        data.append(rotationDegrees2);
        return data.toString();
    }

    public static StringBuilder newBuilder(String first) {
        StringBuilder sb = new StringBuilder();
        return sb.append(first);
    }

    public static void requireNotNull(
            int value,
            String message
    ) {
        // Treats 0 as missing. Any nonzero value passes.
        if (value == 0) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Exceptions from close() are not caught and propagate to the caller. A null argument matches
     * no branch and ends in IllegalArgumentException.
     */
    public static void closeQuietly(AutoCloseable castAutoCloseable) throws Exception {
        if (castAutoCloseable instanceof AutoCloseable) {
            castAutoCloseable.close();
        } else if (castAutoCloseable instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) castAutoCloseable;
            // The common pool is shared by the whole JVM and is left running.
            if (executor == ForkJoinPool.commonPool()) {
                // Ignore the commonPool.
            } else if (!executor.isTerminated()) {
                executor.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                while (!terminated) {
                    try {
                        // Waits up to a day per round and loops, so the call blocks until every
                        // task has ended.
                        terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // The first interrupt escalates to shutdownNow. Later ones are swallowed
                        // so the wait continues.
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Catching InterruptedException cleared the thread's flag, so it is set again for
                // callers.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } else if (castAutoCloseable instanceof TypedArray) {
            ((TypedArray) castAutoCloseable).recycle();
        } else if (castAutoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) castAutoCloseable).release();
        } else if (castAutoCloseable instanceof MediaDrm) {
            ((MediaDrm) castAutoCloseable).release();
        } else {
            throw new
                    IllegalArgumentException();
        }
    }

    public static String jsonTokenName(int jsonToken1) {
        String x = null;
        switch (jsonToken1) {
            case 1:
                x = "BEGIN_ARRAY";
                break;
            case 2:
                x = "END_ARRAY";
                break;
            case 3:
                x = "BEGIN_OBJECT";
                break;
            case 4:
                x = "END_OBJECT";
                break;
            case 5:
                x = "NAME";
                break;
            case 6:
                x = "STRING";
                break;
            case 7:
                x = "NUMBER";
                break;
            case 8:
                x = "BOOLEAN";
                break;
            case 9:
                x = "NULL";
                break;
            case 10:
                x = "END_DOCUMENT";
                break;
            // Codes outside 1 to 10 yield the text "null", not a null reference.
            default:
                x = "null";
        }
        return x;
    }

}
