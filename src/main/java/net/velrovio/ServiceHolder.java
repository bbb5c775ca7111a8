/*
 * Holds one NewThreadScheduler, created on first use and returned by SingletonCallable for index
 * 2.
 */
package net.velrovio;

import io.reactivex.internal.schedulers.NewThreadScheduler;

public abstract class ServiceHolder {
    public static final NewThreadScheduler instance = new NewThreadScheduler();
}
