// Kotlin runtime stand-in: kotlin.NoWhenBranchMatchedException under a shortened name.
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

public final class e0_2 extends NoWhenBranchMatchedException {
}
