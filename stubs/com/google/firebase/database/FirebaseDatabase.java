// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory tree (no server).
// Nodes are maps of child key to value, in key order; a test fills it through
// getReference().child(path).setValue(value).
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /**
     * Data lives only in this map, so it is lost with the process.
     */
    final Map<String, Object> root = new TreeMap<>();

    private FirebaseDatabase() {}

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() { return new DatabaseReference(this, ""); }
}
