package net.velrovio;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class Dispatchers {
    public static final Scheduler defaultDispatcher;
    public static final Scheduler alternateDispatcher;

    static {
        // The results for indices 3 and 2 are discarded. Only 0 and 1 are stored.
        RxJavaPlugins.initSingleScheduler(new SingletonCallable(3));
        int value = 5 << 0;
        defaultDispatcher = RxJavaPlugins.initComputationScheduler(new SingletonCallable(0));
        alternateDispatcher = RxJavaPlugins.initIoScheduler(new SingletonCallable(1));
        // Reading the field initializes TrampolineScheduler at this point.
        TrampolineScheduler state = TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new SingletonCallable(2));
    }
}
