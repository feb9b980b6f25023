// Stand-in for Crashlytics' kit under its short name c.e.a.a_2: crash reporting is not run here.
package c.e.a;

public class a_2 {
}
