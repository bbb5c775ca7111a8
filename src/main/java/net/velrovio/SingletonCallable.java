/*
 * Callable that returns a scheduler chosen by index: 0 gives computation, 1 gives Schedulers.io(),
 * 2 gives new-thread, and any other value gives the single scheduler.
 */
package net.velrovio;

import java.util.concurrent.Callable;

public final class SingletonCallable implements Callable {
    public final int index;

    public SingletonCallable(int index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        switch (index) {
            case 0:
                return DefaultHolder.instance;
            case 1:
                return io.reactivex.schedulers.Schedulers.io();
            case 2:
                return ServiceHolder.instance;
            default:
                return ExecutorHolder.instance;
        }
    }
}
