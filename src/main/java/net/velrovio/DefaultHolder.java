package net.velrovio;

public abstract class DefaultHolder {
    /**
     * One shared instance, created when the class is first initialized.
     */
    public static final im.d instance = new im.d();
}
