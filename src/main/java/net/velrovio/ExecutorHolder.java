package net.velrovio;

import im.r_2;

public abstract class ExecutorHolder {
    /**
     * One shared instance, created on first class initialization.
     */
    public static final r_2 instance = new r_2();
}
