/*
 * Immutable pair of floats returned by FlingCurve.solveFling, with value equality.
 */
package app.animation;

public final class FlingResult {

    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(
            float distanceCoefficient,
            float velocityCoefficient
    ) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingResult)) return false;

        FlingResult that = (FlingResult) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with hashCode's use of Float.hashCode.
        if (Float.compare(this.distanceCoefficient, that.distanceCoefficient) != 0) return false;
        if (Float.compare(this.velocityCoefficient, that.velocityCoefficient) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * Float.hashCode(distanceCoefficient) +
        // Float.hashCode(velocityCoefficient), with int overflow wrapping.
        int hc = Float.hashCode(distanceCoefficient);
        int result = 31 * hc;
        return Float.hashCode(velocityCoefficient) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb =
                new StringBuilder(
                        "FlingResult(distanceCoefficient="
                );
        sb.append(distanceCoefficient);
        sb.append(", velocityCoefficient=");
        // appendFloatChar appends the velocity and ')', giving for example
        // FlingResult(distanceCoefficient=1.0, velocityCoefficient=0.0).
        return MathUtils.appendFloatChar(
                sb,
                velocityCoefficient,
                ')'
        );
    }
}
