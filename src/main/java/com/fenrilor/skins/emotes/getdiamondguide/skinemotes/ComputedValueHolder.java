/*
 * Wraps a callback that computes a value from a composition-local map. Each read runs the stored
 * lambda, and equality, hashing and the text form all delegate to that lambda.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.runtime.PersistentCompositionLocalMap;

public final class ComputedValueHolder implements ValueSource {
    public final kotlin.jvm.internal.Lambda compute;

    public ComputedValueHolder(Callback callback) {
        // The callback must also be a kotlin Lambda, or this cast throws.
        this.compute = (kotlin.jvm.internal.Lambda) callback;
    }

    @Override // com.fenrilor.skins.emotes.getdiamondguide.skinemotes.ValueSource
    public final Object read(PersistentCompositionLocalMap compositionContext) {
        // Nothing is cached, so every read runs the computation again with the map it is given.
        return ((Callback) this.compute).invoke(compositionContext);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two holders are equal only when their stored lambdas compare equal.
        return (obj instanceof ComputedValueHolder) && this.compute.equals(((ComputedValueHolder) obj).compute);
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ')';
    }
}
