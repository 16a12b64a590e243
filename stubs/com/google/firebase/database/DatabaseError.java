// Stand-in for the Firebase Realtime Database's DatabaseError (Firebase is not served here): the
// in-memory database never cancels a read, so nothing makes one.
package com.google.firebase.database;

public abstract class DatabaseError {
    public abstract String getMessage();
}
