// Stand-in for AndroidX's DefaultItemAnimator under its short name b.r.c.g_2.
package b.r.c;

public class g_2 extends androidx.recyclerview.widget.DefaultItemAnimator {
}
