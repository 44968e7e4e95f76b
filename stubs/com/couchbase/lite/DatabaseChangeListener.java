// Stand-in for Couchbase Lite's DatabaseChangeListener (com.couchbase.lite), which is not served:
// told which documents a save or delete changed.
package com.couchbase.lite;

public interface DatabaseChangeListener {
    void changed(DatabaseChange change);
}
