package app.animation;

import y0.s1_2;
import y0.t1_2;
import y0.z0_2;

public abstract class AnimationSpecs {

    public static final t1_2 DefaultSpring;
    public static final z0_2 FastSpring;
    public static final z0_2 SlowSpring;
    public static final z0_2 BouncySpring;

    static {
        AnimationLambdas toVector = AnimationLambdas.TO_VECTOR;
        AnimationLambdas fromVector = AnimationLambdas.FROM_VECTOR;
        DefaultSpring = new t1_2(toVector, fromVector);
        FastSpring = y0.d.p(400.0F, null, 5);
        long one = 1;
        // Packs the value 1 into both 32-bit halves.
        long packed = one & 0xffffffffL | one << 32;
        // SlowSpring and BouncySpring both use 400f, mode 1 and the packed 1/1 value. They differ
        // only in the wrapper type around that value.
        SlowSpring = y0.d.p(400.0F, new u4.j_2(packed), 1);
        BouncySpring = y0.d.p(400.0F, new u4.l_2(packed), 1);
    }

    public static final EnterSpec changeSizeEnter(dn.c_2 initialSize, w2.d alignment, z0_2 spec) {
        return new EnterSpec(new TransitionData(null, null, new ChangeSize(initialSize, alignment, spec), null, null, 59));
    }

    /**
     * Builds a fresh spec on every call, with the same arguments as BouncySpring.
     */
    public static EnterSpec defaultChangeSizeEnter(int mask) {
        w2.h_2 alignment = w2.c_2.F;
        long one = 1;
        z0_2 spec = y0.d.p(400.0F, new u4.l_2(one & 0xffffffffL | one << 32), 1);
        // Bit 2 of mask swaps the default alignment w2.c_2.F for w2.c_2.J. Other bits are ignored.
        w2.h_2 chosen = (mask & 2) != 0 ? w2.c_2.J : alignment;
        return changeSizeEnter(AnimationLambdas.INITIAL_SIZE, chosen, spec);
    }

    public static EnterSpec fadeEnter(y0.x_2 spec, int mask) {
        // Bit 1 of mask replaces spec with a default 400f spec. When that bit is set, spec is
        // never read.
        y0.x_2 chosen = (mask & 1) != 0 ? y0.d.p(400.0F, null, 5) : spec;
        return new EnterSpec(new TransitionData(new Fade(chosen), null, null, null, null, 62));
    }

    public static ExitSpec fadeExit(s1_2 spec, int mask) {
        y0.x_2 chosen = (mask & 1) != 0 ? y0.d.p(400.0F, null, 5) : spec;
        return new ExitSpec(new TransitionData(new Fade(chosen), null, null, null, null, 62));
    }

    public static EnterSpec scaleEnter(y0.x_2 spec, float initialScale) {
        long origin = d3.n0_2.b;
        return new EnterSpec(new TransitionData(null, null, null, new Scale(initialScale, origin, spec), null, 55));
    }

    public static final ExitSpec changeSizeExit(z0_2 spec, w2.h_2 alignment, dn.c_2 targetSize) {
        return new ExitSpec(new TransitionData(null, null, new ChangeSize(targetSize, alignment, spec), null, null, 59));
    }

    public static ExitSpec slideExit(dn.c_2 targetOffset) {
        long one = 1;
        // Same arguments as SlowSpring, but built anew on each call.
        z0_2 spec = y0.d.p(400.0F, new u4.j_2(one & 0xffffffffL | one << 32), 1);
        OffsetLambda offset = new OffsetLambda(targetOffset, 4);
        return new ExitSpec(new TransitionData(null, new Slide(offset, spec), null, null, null, 61));
    }

}
