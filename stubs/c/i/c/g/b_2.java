// Stand-in for Firebase's DatabaseError under its short name c.i.c.g.b_2.
package c.i.c.g;

public class b_2 {
}
