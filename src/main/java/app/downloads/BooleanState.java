/*
 * DownloadsEvent carrying one final boolean; ClickEventDispatcher variant 1 sends it holding
 * false.
 */
package app.downloads;

public final class BooleanState extends DownloadsEvent {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }
}
