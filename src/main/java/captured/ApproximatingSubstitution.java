/*
 * Wraps another type substitution and forwards every query to it, except
 * approximateContravariantCapturedTypes, which reports the flag given at construction. Lookups
 * through get ask the delegate for a projection and, when it has one, pass it to
 * createCapturedIfNeeded together with the key's type parameter descriptor, if the key's
 * constructor is declared by a type parameter.
 */
package captured;

import annotations.Annotations;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximatingSubstitution extends TypeSubstitution {
    public final TypeSubstitution substitution;
    public final boolean approximateContravariant;

    /**
     * Creates a type substitution that delegates to the given substitution and wraps the
     * projections it returns as captured where needed.
     * The approximateContravariant flag is reported by approximateContravariantCapturedTypes().
     */
    public ApproximatingSubstitution(TypeSubstitution substitution, boolean approximateContravariant) {

        this.approximateContravariant = approximateContravariant;

        // The delegate is required; a null substitution makes this check throw, so no instance is
        // built.
        Intrinsics.checkNotNullParameter(substitution, "substitution");

        this.substitution = substitution;
    }

    @Override
    public boolean approximateCapturedTypes() {
        return substitution.approximateCapturedTypes();
    }

    @Override
    public boolean approximateContravariantCapturedTypes() {
        return approximateContravariant;
    }

    @Override
    public boolean isEmpty() {
        return substitution.isEmpty();
    }

    @Override
    public Annotations filterAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return substitution.filterAnnotations(annotations);
    }

    @Override
    public KotlinType prepareTopLevelType(KotlinType topLevelType, Variance position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        return substitution.prepareTopLevelType(topLevelType, position);
    }

    @Override
    public TypeProjection get(KotlinType key) {
        TypeProjection result;

        result = substitution.get(key);

        // A null from the delegate means it has no replacement for this key, so null is returned
        // unwrapped and createCapturedIfNeeded is never reached.
        if (result == null) {
            return null;
        }

        ClassifierDescriptor declarationDescriptor = key.getConstructor().getDeclarationDescriptor();
        // This stays null when the key's constructor has no declaration descriptor or is declared
        // by something other than a type parameter, such as a class, and createCapturedIfNeeded
        // then receives null.
        TypeParameterDescriptor typeParameter = null;

        if (declarationDescriptor instanceof TypeParameterDescriptor) {
            typeParameter = (TypeParameterDescriptor) declarationDescriptor;
        }

        return CapturedTypeConstructorKt.createCapturedIfNeeded(result, typeParameter);
    }
}
