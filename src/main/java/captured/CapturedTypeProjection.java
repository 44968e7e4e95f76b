package captured;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

import model.CapturedTypeConstructorMarker;

/**
 * The type constructor of a captured type.
 */
public interface CapturedTypeProjection extends TypeConstructor, CapturedTypeConstructorMarker {
    /**
     * @return the projection that was captured
     */
    TypeProjection getProjection();
}
