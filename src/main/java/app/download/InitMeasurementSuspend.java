package app.download;

import android.content.Context;

import com.google.android.gms.internal.measurement.i4_2;

/**
 * Suspend block that calls i4_2.E with the captured context and returns the unit value. Kinds 0
 * and 1 run the same steps.
 */
public final class InitMeasurementSuspend extends wm.i_2 implements dn.e {
    public final int kind;
    public final Context context;

    public InitMeasurementSuspend(final Context context, final um.c_2 continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final um.c_2 create(final Object o, final um.c_2 continuation) {
        switch (kind) {
            case 0: {
                return new InitMeasurementSuspend(this.context, continuation, 0);
            }
            default: {
                // Any kind other than 0 is recreated as 1, which behaves the same way.
                return new InitMeasurementSuspend(this.context, continuation, 1);
            }
        }
    }

    @Override
    public Object invoke(Object o, Object create) {
        final int kind = this.kind;
        o = (tn.u_2)o;
        // Each call creates a fresh instance with the given continuation and runs that instance,
        // not this one.
        create = this.create(o, (um.c_2)create);
        final qm.f0_2 instance = qm.f0_2.a;
        switch (kind) {
            default: {
                return ((InitMeasurementSuspend)create).invokeSuspend(instance);
            }
            case 0: {
                return ((InitMeasurementSuspend)create).invokeSuspend(instance);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final int kind = this.kind;
        final qm.f0_2 instance = qm.f0_2.a;
        final Context context = this.context;
        switch (kind) {
            default: {
                fn.a_2.F(o);
                i4_2.E(context);
                return instance;
            }
            case 0: {
                fn.a_2.F(o);
                i4_2.E(context);
                return instance;
            }
        }
    }
}
