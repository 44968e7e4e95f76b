// Stand-in for Couchbase Lite's CouchbaseLiteException (com.couchbase.lite), which is not served:
// the error that the local database (stubs/com/couchbase/lite) reports.
package com.couchbase.lite;

public class CouchbaseLiteException extends Exception {
    public CouchbaseLiteException(String message) {
        super(message);
    }

    public CouchbaseLiteException(String message, Throwable cause) {
        super(message, cause);
    }
}
