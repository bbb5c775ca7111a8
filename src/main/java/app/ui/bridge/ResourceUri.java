/*
 * Value wrapper for an integer resource id. Two instances are equal exactly when their ids match,
 * the hash is the id's Integer hash, and toString shows the id, so instances behave consistently
 * as map keys.
 */
package app.ui.bridge;

public final class ResourceUri {
    public final int resourceId;

    public ResourceUri(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ResourceUri)) {
                return false;
            }
            if (this.resourceId != ((ResourceUri) other).resourceId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resourceId);
    }

    @Override
    public final String toString() {
        return "ResourceUri(resourceId=" + this.resourceId + ")";
    }
}
