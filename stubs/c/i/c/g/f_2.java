// Stand-in for FirebaseDatabase under its short name c.i.c.g.f_2: b() is getInstance, a(key) getReference.
// The values live in a local settings file (see DatabaseReference).
package c.i.c.g;

import com.google.firebase.database.DatabaseReference;

public class f_2 {
    public static final f_2 instance = new f_2();

    public static f_2 b() {
        return instance;
    }

    public DatabaseReference a(String key) {
        return new DatabaseReference(key);
    }
}
