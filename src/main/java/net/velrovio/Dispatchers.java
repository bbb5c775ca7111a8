package net.velrovio;

import im.s_2;

import tl.m_2;

public abstract class Dispatchers {
    public static final m_2 defaultDispatcher;
    public static final m_2 alternateDispatcher;

    static {
        // The results for indices 3 and 2 are discarded. Only 0 and 1 are stored.
        um.f_2.n(new SingletonCallable(3));
        int value = 5 << 0;
        defaultDispatcher = um.f_2.n(new SingletonCallable(0));
        alternateDispatcher = um.f_2.n(new SingletonCallable(1));
        // Reading the field initializes s_2 at this point.
        int state = s_2.a;
        um.f_2.n(new SingletonCallable(2));
    }
}
