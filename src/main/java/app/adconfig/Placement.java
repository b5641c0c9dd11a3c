/*
 * Value type pairing a placement id with a unit id, which the partner handler constructors receive
 * in that order. equals is null-safe, but hashCode calls each field's hashCode directly, so both
 * fields must be non-null for hashing.
 */
package app.adconfig;

import java.util.Objects;

public final class Placement {
    public final String placementId;
    public final String unitId;

    public Placement(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Placement)) {
            return false;
        } else {
            Placement placement = (Placement) o;
            if (!Objects.equals(placementId, placement.placementId)) {
                return false;
            } else {
                return Objects.equals(unitId, placement.unitId);
            }
        }
    }

    @Override
    public final int hashCode() {
        int placement = placementId.hashCode();
        int unit = unitId.hashCode();
        // For a placementId hashing to 3 and a unitId hashing to 5, the result is 5 + 3 * 31 = 98.
        return unit + placement * 31;
    }

    @Override
    public final String toString() {
        return "Placement(placementId=" + placementId + ", unitId=" + unitId + ")";
    }
}
