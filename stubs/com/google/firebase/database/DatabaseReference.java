// Stand-in for Firebase's DatabaseReference: answers a value listener, on the main thread, with the value stored
// under its key in the settings file named by the system property "firebase.settings"
// (default stubs/firebase.properties). "{server}" in a value is replaced by the system property "content.server".
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class DatabaseReference {
    public final String key;

    public DatabaseReference(String key) {
        this.key = key;
    }

    public void a(c.i.c.g.l listener) {
        Properties settings = new Properties();
        try (Reader reader = new FileReader(System.getProperty("firebase.settings", "stubs/firebase.properties"))) {
            settings.load(reader);
        } catch (IOException e) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(new DatabaseError()));
            return;
        }
        String value = settings.getProperty(key);
        if (value != null) {
            value = value.replace("{server}", System.getProperty("content.server", ""));
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.a(snapshot));
    }
}
