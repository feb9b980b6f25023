// Stand-in for FirebaseApp: a() is initializeApp; the database stand-in needs no setup.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    /**
     * Each call gives a new object in this stub, unlike Firebase, where a later call returns the
     * default app that already exists.
     */
    public static FirebaseApp a(Context context) {
        return new FirebaseApp();
    }
}
