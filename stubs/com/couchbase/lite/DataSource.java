// Stand-in for Couchbase Lite's DataSource (com.couchbase.lite), which is not served: the database
// that a query reads.
package com.couchbase.lite;

public class DataSource {
    final Database database;

    private DataSource(Database database) {
        this.database = database;
    }

    public static DataSource database(Database database) {
        return new DataSource(database);
    }
}
