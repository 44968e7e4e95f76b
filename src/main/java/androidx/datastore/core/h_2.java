/*
 * Holds one shared DataMigrationInitializer$Companion instance, created when the class is
 * initialised.
 */
package androidx.datastore.core;

public abstract class h_2 {
    public static final DataMigrationInitializer$Companion a = new DataMigrationInitializer$Companion(null);
}
