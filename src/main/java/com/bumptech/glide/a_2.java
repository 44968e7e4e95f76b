/*
 * Cloneable value class with no fields, whose equality and hash are drawn only from the shared
 * Defaults.TRANSITION_FACTORY constant, never from instance state. equals first checks the type,
 * then defers to b; hashCode defers to c.
 */
package com.bumptech.glide;

import anim.TransitionFactory;

import common.Equality;

import defaults.Defaults;

public final class a_2 implements Cloneable {
    @Override
    public final a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            // Class is Cloneable
            throw new RuntimeException(e);
        }
    }

    public final boolean b(Object obj) {
        if (obj instanceof a_2) {
            // Both sides read the same static constant, so the comparison involves nothing from
            // obj beyond its type.
            TransitionFactory keyEntry1 = Defaults.TRANSITION_FACTORY;
            TransitionFactory keyEntry2 = Defaults.TRANSITION_FACTORY;
            return Equality.areEqual(keyEntry1, keyEntry2);
        }
        return false;
    }

    public final int c() {
        return Defaults.TRANSITION_FACTORY.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof a_2 && this.b(other);
    }

    @Override
    public final int hashCode() {
        return this.c();
    }
}
