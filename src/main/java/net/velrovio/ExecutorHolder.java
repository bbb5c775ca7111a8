/*
 * Holds one SingleScheduler, created on first use; SingletonCallable returns it for any index
 * other than 0, 1 or 2.
 */
package net.velrovio;

import io.reactivex.internal.schedulers.SingleScheduler;

public abstract class ExecutorHolder {
    public static final SingleScheduler instance = new SingleScheduler();
}
