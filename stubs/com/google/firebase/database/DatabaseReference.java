// Stand-in for Firebase Realtime Database's DatabaseReference: a path in FirebaseDatabase's
// in-memory tree. Reads answer on the main thread with what the tree holds.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        // Only outer slashes are trimmed; characters that Firebase rejects in a path, such as '.',
        // '#', '$', '[' or ']', are not checked here.
        String child = pathString.replaceAll("^/+|/+$", "");
        if (child.isEmpty()) return this;
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Writes value below the root: a Map becomes child nodes, null removes the node. */
    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        // Writing at the root throws here, while Firebase allows a write to the root reference.
        if (path.isEmpty()) throw new DatabaseException("Write below the root");
        synchronized (database) {
            String[] keys = path.split("/");
            Map<String, Object> node = database.root;
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) {
                    next = new TreeMap<String, Object>();
                    node.put(keys[i], next);
                }
                node = (Map<String, Object>) next;
            }
            String last = keys[keys.length - 1];
            if (value == null) node.remove(last); else node.put(last, copy(value));
        }
        // The value is already in the tree, so the task is complete at once; Firebase's task
        // completes only when the server has taken the write.
        return Tasks.forResult(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        // onCancelled is never called here; Firebase can also cancel this listener with a
        // DatabaseError.
        DataSnapshot snapshot = new DataSnapshot(getKey(), read());
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private Object read() {
        synchronized (database) {
            Object node = database.root;
            if (path.isEmpty()) return database.root.isEmpty() ? null : copy(node);
            for (String key : path.split("/")) {
                if (!(node instanceof Map)) return null;
                node = ((Map<?, ?>) node).get(key);
            }
            return copy(node);
        }
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
        }
        return copy;
    }
}
