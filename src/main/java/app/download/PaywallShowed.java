/*
 * Singleton AppEvent with no fields, reached through INSTANCE. Equality is by class only, the hash
 * is a constant, and toString gives the class name.
 */
package app.download;

public final class PaywallShowed extends AppEvent {
    public static final PaywallShowed INSTANCE;

    static {
        final PaywallShowed paywallShowed = new PaywallShowed();
        INSTANCE = paywallShowed;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof PaywallShowed)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1032250752;
    }

    @Override
    public String toString() {
        return "PaywallShowed";
    }
}
