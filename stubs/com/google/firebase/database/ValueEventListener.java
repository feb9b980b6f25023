// Stand-in for Firebase's ValueEventListener: the real names over c.i.c.g.l.
package com.google.firebase.database;

public interface ValueEventListener extends c.i.c.g.l {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);

    @Override
    default void a(c.i.c.g.a_2 snapshot) {
        onDataChange((DataSnapshot) snapshot);
    }

    @Override
    default void a(c.i.c.g.b_2 error) {
        onCancelled((DatabaseError) error);
    }
}
