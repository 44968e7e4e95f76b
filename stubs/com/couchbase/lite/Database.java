// Stand-in for Couchbase Lite's Database (com.couchbase.lite), which is not served: the app's local
// document store. Each document is kept as one file in <directory>/<name>.cblite2/ and read back
// when the database is opened again; change listeners are told on the main thread.
package com.couchbase.lite;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds every document in memory, keyed by id in insertion order, and mirrors each one as a
 * Java-serialized map in its own file named by the URL-encoded id; the constructor reads these
 * files back in file-name order. Saving writes a temporary file, renames it over the target, then
 * posts the change to the listeners on the main looper, outside the lock. Saves keep no revisions:
 * the latest content simply replaces the stored copy.
 */
public final class Database {
    private static final String SUFFIX = ".doc";

    final String name;
    private final File folder;
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final List<ListenerToken> listeners = new ArrayList<>();
    private boolean open = true;

    public Database(String name, DatabaseConfiguration config) throws CouchbaseLiteException {
        this.name = name;
        this.folder = new File(config.getDirectory(), name + ".cblite2");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new CouchbaseLiteException("Cannot create database folder " + folder);
        }
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.getName().endsWith(SUFFIX)) {
                documents.put(decode(file.getName()), readFile(file));
            }
        }
    }

    public String getPath() {
        return folder.getAbsolutePath() + File.separator;
    }

    /** The saved document with this id, or null. */
    public synchronized Document getDocument(String id) {
        checkOpen();
        Map<String, Object> content = documents.get(id);
        return content == null ? null : new Document(id, Values.storeMap(content));
    }

    public void save(MutableDocument document) throws CouchbaseLiteException {
        synchronized (this) {
            checkOpen();
            Map<String, Object> content = Values.storeMap(document.content);
            writeFile(document.id, content);
            documents.put(document.id, content);
        }
        notifyChange(document.id);
    }

    public void delete(Document document) throws CouchbaseLiteException {
        synchronized (this) {
            checkOpen();
            if (documents.remove(document.id) == null) {
                return;
            }
            File file = fileOf(document.id);
            if (file.exists() && !file.delete()) {
                throw new CouchbaseLiteException("Cannot delete document " + document.id);
            }
        }
        notifyChange(document.id);
    }

    public synchronized void close() throws CouchbaseLiteException {
        open = false;
        listeners.clear();
    }

    public synchronized ListenerToken addChangeListener(DatabaseChangeListener listener) {
        ListenerToken token = new ListenerToken(listener);
        listeners.add(token);
        return token;
    }

    public synchronized void removeChangeListener(ListenerToken token) {
        listeners.remove(token);
    }

    /** Copies of every document: those read at opening by id, then the newer in saving order. */
    synchronized List<Map<String, Object>> snapshot() {
        checkOpen();
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> content : documents.values()) {
            copy.add(Values.storeMap(content));
        }
        return copy;
    }

    private void notifyChange(String id) {
        final List<ListenerToken> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        if (current.isEmpty()) {
            return;
        }
        final DatabaseChange change = new DatabaseChange(Collections.singletonList(id));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ListenerToken token : current) {
                token.listener.changed(change);
            }
        });
    }

    private void checkOpen() {
        if (!open) {
            throw new IllegalStateException("Database " + name + " is closed");
        }
    }

    private File fileOf(String id) {
        try {
            return new File(folder, URLEncoder.encode(id, "UTF-8") + SUFFIX);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String fileName) {
        try {
            return URLDecoder.decode(fileName.substring(0, fileName.length() - SUFFIX.length()), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void writeFile(String id, Map<String, Object> content) throws CouchbaseLiteException {
        File target = fileOf(id);
        File temp = new File(folder, target.getName() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
            out.writeObject((Serializable) content);
        } catch (IOException e) {
            throw new CouchbaseLiteException("Cannot save document " + id, e);
        }
        if (!temp.renameTo(target)) {
            throw new CouchbaseLiteException("Cannot save document " + id);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readFile(File file) throws CouchbaseLiteException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Map<String, Object>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new CouchbaseLiteException("Cannot read " + file, e);
        }
    }
}
