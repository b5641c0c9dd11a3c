// Kotlin runtime stand-in: kotlin.Unit's instance under a shortened name.
package lang;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
