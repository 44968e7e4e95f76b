// Stand-in for Couchbase Lite's MutableDocument (com.couchbase.lite), which is not served: a
// document being written, saved with Database.save.
package com.couchbase.lite;

import java.util.Map;
import java.util.UUID;

public class MutableDocument extends Document {
    public MutableDocument() {
        this(null);
    }

    public MutableDocument(String id) {
        super(id != null ? id : "-" + UUID.randomUUID(), Values.storeMap(null));
    }

    public MutableDocument(String id, Map<String, Object> data) {
        super(id != null ? id : "-" + UUID.randomUUID(), Values.storeMap(data));
    }

    public MutableDocument setValue(String key, Object value) {
        content.put(key, Values.store(value));
        return this;
    }



    @Override
    public MutableDocument toMutable() {
        return this;
    }
}
