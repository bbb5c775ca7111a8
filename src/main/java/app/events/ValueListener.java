/*
 * Single-method callback that is handed a ValueChange through onValueChanged.
 */
package app.events;

import observers.ValueChange;

public interface ValueListener {

    void onValueChanged(ValueChange change);
}
