// Kotlin runtime stand-in: kotlin.jvm.functions.Function3 under a shortened name.
// Raw, as the function references that implement it inherit a raw kotlin.Function.
package functions;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {
}
