// Kotlin runtime stand-in: kotlin.jvm.functions.Function1 under a shortened name.
// Raw, as the function references that implement it inherit a raw kotlin.Function.
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
}
