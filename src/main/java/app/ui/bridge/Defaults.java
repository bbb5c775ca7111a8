/*
 * Holds a single shared DefaultProvider, created when this class is first initialized.
 */
package app.ui.bridge;

public final class Defaults {
    public static final DefaultProvider instance = new DefaultProvider();
}
