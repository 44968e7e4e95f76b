// Stand-in for Couchbase Lite's ListenerToken (com.couchbase.lite), which is not served: the handle
// that Database.addChangeListener returns and removeChangeListener takes back.
package com.couchbase.lite;

public final class ListenerToken {
    final DatabaseChangeListener listener;

    ListenerToken(DatabaseChangeListener listener) {
        this.listener = listener;
    }
}
