// Stand-in for AndroidX's AppCompatActivity: the real name of b.b.k.l.
package androidx.appcompat.app;

/**
 * This is a plain Activity, with no AppCompat delegate or getSupportActionBar.
 */
public class AppCompatActivity extends b.b.k.l {
}
