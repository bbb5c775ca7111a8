/*
 * Precomputes a 101-entry lookup table of a cubic curve and answers fling queries by linear
 * interpolation between its entries. The static block fills SPLINE_TABLE once, and solveFling
 * reads it for a clamped time.
 */
package app.animation;

public abstract class FlingCurve {

    public static final float[] SPLINE_TABLE = new float[101];

    static {
        float[] splineBars = new float[101];
        float start1 = 0.0f;
        float start2 = 0.0f;
        // For each sample index/100, the first search bisects t until the x-polynomial is within
        // 1e-5 of the sample, then SPLINE_TABLE stores the second polynomial at that t. start1 is
        // not reset between samples, so each search begins at the previous lower bound, while end1
        // restarts at 1.
        for (int index = 0; index < 100; index++) {
            float sample = (float) index / 100;
            // Bisect the curve parameter until the curve reaches the sample position.
            float end1 = 1.0f;
            float t;
            float mt;
            float m0;
            float m1;
            while (true) {
                t = (end1 - start1) / 2.0f + start1;
                mt = 1.0f - t;
                m0 = t * 3.0f * mt;
                m1 = t * t * t;
                float x = (t * 0.35000002f + mt * 0.175f) * m0 + m1;
                if (Math.abs(x - sample) < 1.0E-5) {
                    break;
                }
                if (x > sample) {
                    end1 = t;
                    continue;
                }
                start1 = t;
            }
            SPLINE_TABLE[index] = (mt * 0.5f + t) * m0 + m1;
            float end2 = 1.0f;
            float t2;
            float mt2;
            float m2;
            float m3;
            while (true) {
                t2 = (end2 - start2) / 2.0f + start2;
                mt2 = 1.0f - t2;
                m2 = t2 * 3.0f * mt2;
                m3 = t2 * t2 * t2;
                float y = (mt2 * 0.5f + t2) * m2 + m3;
                if (Math.abs(y - sample) < 1.0E-5) {
                    break;
                }
                if (y > sample) {
                    end2 = t2;
                    continue;
                }
                start2 = t2;
            }
            splineBars[index] = (t2 * 0.35000002f + mt2 * 0.175f) * m2 + m3;
        }
        splineBars[100] = 1.0f;
        // The last entry is fixed at 1 rather than searched.
        SPLINE_TABLE[100] = 1.0f;
    }

    public static FlingResult solveFling(float time) {
        float distanceCoefficient = 1.0f;
        float velocityCoefficient = 0.0f;
        float t = kotlin.ranges.RangesKt.coerceIn(time, 0.0f, distanceCoefficient);
        float x0 = t * 100;
        int index = (int) x0;
        // Time 1 gives index 100 and returns (1, 0) unchanged. Below that, time 0.255 gives index
        // 25, velocity (T[26] - T[25]) / 0.01 and distance (0.255 - 0.25) * velocity + T[25].
        if (index < 100) {
            float t0 = index / 100.0f;
            float t1 = (index + 1) / 100.0f;
            float distanceStart = SPLINE_TABLE[index];
            float distanceEnd = SPLINE_TABLE[index + 1];
            velocityCoefficient = (distanceEnd - distanceStart) / (t1 - t0);
            distanceCoefficient = MathUtils.lerp(t, t0, velocityCoefficient, distanceStart);
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }
}
