/*
 * Registers RxJava's default schedulers through RxJavaPlugins once, when the class is first
 * loaded, and keeps the computation and io results in static fields; the single and new-thread
 * results are not kept.
 */
package net.velrovio;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class Dispatchers {
    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;

    static {
        RxJavaPlugins.initSingleScheduler(new SingletonCallable(3));
        computationScheduler = RxJavaPlugins.initComputationScheduler(new SingletonCallable(0));
        // The io scheduler comes from Schedulers.io() rather than from a holder class.
        ioScheduler = RxJavaPlugins.initIoScheduler(new SingletonCallable(1));
        // Reading the field initializes TrampolineScheduler at this point.
        TrampolineScheduler trampoline = TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new SingletonCallable(2));
    }
}
