// Stand-in for Couchbase Lite's DatabaseChange (com.couchbase.lite), which is not served: the ids
// of the documents that one save or delete changed.
package com.couchbase.lite;

import java.util.Collections;
import java.util.List;

public final class DatabaseChange {
    private final List<String> documentIDs;

    DatabaseChange(List<String> documentIDs) {
        this.documentIDs = Collections.unmodifiableList(documentIDs);
    }

    public List<String> getDocumentIDs() {
        return documentIDs;
    }
}
