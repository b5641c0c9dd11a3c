// Kotlin runtime stand-in: kotlin.NoWhenBranchMatchedException under the name the callers use.
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

public final class NoMatchingBranchException extends NoWhenBranchMatchedException {
}
