/*
 * An IOException for preference proto parse failures, either wrapping the parse cause or carrying
 * a plain message.
 */
package androidx.datastore.core;

import java.io.IOException;

public final class a_2 extends IOException {
    public a_2(androidx.datastore.preferences.protobuf.l0_2 cause) {
        super("Unable to parse preferences proto.", cause);
    }

    public a_2(String message) {
        super(message, null);
    }
}
