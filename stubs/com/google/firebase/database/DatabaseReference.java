// Stand-in for the Firebase Realtime Database's DatabaseReference (Firebase is not served here): a
// path in FirebaseDatabase's in-memory tree. Reads report later on the main looper, as the real
// client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    /**
     * The write takes effect at once and returns nothing, where the real call returns a Task; a
     * null value stores a JSON null rather than removing the node.
     */
    public void setValue(Object value) {
        JsonObject parent = database.root;
        String[] names = names();
        for (int i = 0; i < names.length - 1; i++) {
            if (!(parent.get(names[i]) instanceof JsonObject)) parent.add(names[i], new JsonObject());
            parent = parent.getAsJsonObject(names[i]);
        }
        parent.add(names[names.length - 1], database.gson.toJsonTree(value));
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        JsonElement value = database.root;
        for (String name : names()) {
            value = value instanceof JsonObject ? ((JsonObject) value).get(name) : null;
        }
        DataSnapshot snapshot = new DataSnapshot(value == null ? null : value.deepCopy(), database.gson);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private String[] names() {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }
}
