// Stand-in for Couchbase Lite's DatabaseConfiguration (com.couchbase.lite), which is not served:
// the folder where a Database keeps its files; by default the app's files directory.
package com.couchbase.lite;

import android.content.Context;

public class DatabaseConfiguration {
    private String directory;

    public DatabaseConfiguration(Context context) {
        this.directory = context.getFilesDir().getAbsolutePath();
    }

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }
}
