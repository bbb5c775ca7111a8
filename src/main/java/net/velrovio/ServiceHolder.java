package net.velrovio;

import im.i_2;

public abstract class ServiceHolder {
    /**
     * One shared instance, created on first class initialization.
     */
    public static final i_2 instance = new i_2();
}
