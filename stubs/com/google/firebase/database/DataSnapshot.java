// Stand-in for Firebase's DataSnapshot: the real name over c.i.c.g.a_2.
package com.google.firebase.database;

public class DataSnapshot extends c.i.c.g.a_2 {
    public DataSnapshot(Object value) {
        super(value);
    }

    public Object getValue() {
        return a();
    }
}
