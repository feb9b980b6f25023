// Stand-in for Firebase's ValueEventListener under its short name c.i.c.g.l: a(a_2) data, a(b_2) cancelled.
package c.i.c.g;

public interface l {
    void a(a_2 snapshot);

    void a(b_2 error);
}
