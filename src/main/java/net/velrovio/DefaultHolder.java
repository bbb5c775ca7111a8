/*
 * Holds one ComputationScheduler, created when the class is first used and returned by
 * SingletonCallable for index 0.
 */
package net.velrovio;

public abstract class DefaultHolder {
    public static final io.reactivex.internal.schedulers.ComputationScheduler instance = new io.reactivex.internal.schedulers.ComputationScheduler();
}
