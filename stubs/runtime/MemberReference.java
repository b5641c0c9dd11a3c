// Kotlin runtime stand-in: the base of compiled function references (kotlin-stdlib's
// FunctionReferenceImpl, which keeps the bound receiver in the protected field receiver).
package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class MemberReference extends FunctionReferenceImpl {
    public MemberReference(int arity, Object receiver, Class owner, String name, String signature,
                           int flags, int extraFlags) {
        // extraFlags is not read by any caller, so only flags is handed on.
        super(arity, receiver, owner, name, signature, flags);
    }
}
