// Stand-in for Firebase's DatabaseError: the real name over c.i.c.g.b_2.
package com.google.firebase.database;

public class DatabaseError extends c.i.c.g.b_2 {
}
