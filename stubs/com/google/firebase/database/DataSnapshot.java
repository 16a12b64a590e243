// Stand-in for the Firebase Realtime Database's DataSnapshot (Firebase is not served here): the
// value read at a path, converted with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;
    private final Gson gson;

    DataSnapshot(JsonElement value, Gson gson) {
        this.value = value;
        this.gson = gson;
    }

    /**
     * Gson converts the value here, where the real client uses its own class mapper.
     */
    public <T> T getValue(Class<T> type) {
        return value == null || value.isJsonNull() ? null : gson.fromJson(value, type);
    }
}
