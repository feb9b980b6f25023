// Stand-in for PRDownloader's Progress under its short name c.g.g_2: c_4 bytes so far of d in all (-1 if unknown).
package c.g;

public class g_2 {
    public final long c_4;
    public final long d;

    public g_2(long currentBytes, long totalBytes) {
        this.c_4 = currentBytes;
        this.d = totalBytes;
    }
}
