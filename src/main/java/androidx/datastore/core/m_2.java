/*
 * Serializer contract: a default value, a suspending read from an InputStream, and a suspending
 * write to an OutputStream that may throw IOException.
 */
package androidx.datastore.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;

public interface m_2 {
    Object getDefaultValue();

    Object readFrom(InputStream input, Continuation continuation);

    Object writeTo(Object value, OutputStream output, Continuation continuation) throws IOException;
}
