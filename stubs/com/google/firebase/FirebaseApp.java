// Stand-in for Firebase's FirebaseApp (Firebase is not served here): there is nothing to set up,
// as the database stand-in lives in this process.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
