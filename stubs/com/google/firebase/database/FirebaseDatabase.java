// Stand-in for the Firebase Realtime Database (neither the client nor its server can be had
// here): one in-memory JSON tree per process, which the references read and write.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    final Gson gson = new Gson();
    final JsonObject root = new JsonObject();

    /**
     * Unlike the real getInstance, this needs no FirebaseApp to be initialized first.
     */
    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
