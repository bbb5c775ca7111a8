/*
 * Static forwarders to library calls: a Lottie animation with most parameters at their defaults,
 * the rounded premium icon, RxJava's fatal-error rethrow, and two Guava math checks. The Guava
 * checks are package-private, so both go through one reflective helper that unwraps what the check
 * throws.
 */
package sh;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.rounded.WorkspacePremiumKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;

import kotlin.jvm.functions.Function0;

/** lottie-compose's LottieAnimationKt under its renamed name. */
public final class LibraryStatics {
    private LibraryStatics() {
    }

    /** LottieAnimation(composition, progress, modifier), the other parameters at their defaults. */
    public static void lottieAnimation(LottieComposition composition, Function0 progress, Modifier modifier, Composer composer, int changed) {
        // The final mask 0x1fff8 sets bits 3 to 16, one for each of the fourteen arguments after
        // modifier, so the library replaces those placeholder values with its own defaults. Bits 0
        // to 2 stay clear, so composition, progress and modifier are used as passed.
        LottieAnimationKt.LottieAnimation(composition, progress, modifier, false, false, false, false, null, false, null,
                null, null, false, false, null, null, false, composer, changed, 0, 0x1fff8);
    }

    /** material-icons-extended: Rounded.WorkspacePremium (the premium card's icon). */
    public static ImageVector workspacePremiumIcon() {
        return WorkspacePremiumKt.getWorkspacePremium(Icons.Rounded.INSTANCE);
    }

    /** RxJava 2: Exceptions.throwIfFatal. */
    public static void throwIfFatal(Throwable t) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(t);
    }

    // Guava's MathPreconditions (app/input/InputUtils.kt divideRounded and gcd, LongMath's
    // copies): package-private in com.google.common.math, so called by reflection.

    /** MathPreconditions.checkRoundingUnnecessary(condition). */
    public static void checkRoundingUnnecessary(boolean condition) {
        mathPreconditions("checkRoundingUnnecessary", new Class<?>[] {boolean.class}, condition);
    }

    /** MathPreconditions.checkNonNegative(role, x). */
    public static void checkNonNegative(String role, long x) {
        mathPreconditions("checkNonNegative", new Class<?>[] {String.class, long.class}, role, x);
    }

    private static void mathPreconditions(String name, Class<?>[] types, Object... args) {
        try {
            // The method is looked up again on every call by name and exact parameter types, so
            // primitive parameters must be given as boolean.class or long.class, not as boxed
            // classes.
            java.lang.reflect.Method method = Class.forName("com.google.common.math.MathPreconditions").getDeclaredMethod(name, types);
            method.setAccessible(true);
            // The null receiver is there because the target method is static. The boxed arguments
            // are unboxed back to the primitive parameter types.
            method.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Rethrowing the cause keeps Guava's own unchecked exception, such as
            // IllegalArgumentException or ArithmeticException, for callers instead of the
            // reflective wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            // Any other cause, checked exception or Error alike, is wrapped in
            // IllegalStateException.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Lookup or access failures, such as a missing class or method, also surface as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
