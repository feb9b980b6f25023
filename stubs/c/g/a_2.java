// Stand-in for PRDownloader's Error under its short name c.g.a_2: a download failed.
package c.g;

public class a_2 {
}
