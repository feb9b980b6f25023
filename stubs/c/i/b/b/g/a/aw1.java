// Stand-in for Google Mobile Ads' internal AdLoader builder (c.i.b.b.g.a.aw1): keeps the ad listener;
// the native ad listener and the options change nothing, as no ad is served. k0() builds.
package c.i.b.b.g.a;

import android.os.RemoteException;

public class aw1 {
    public xu1 adListener;

    public void a(k2 listener) throws RemoteException {
    }

    public void a(s options) throws RemoteException {
    }

    public void a(xu1 listener) throws RemoteException {
        this.adListener = listener;
    }

    public aw1 k0() throws RemoteException {
        return this;
    }
}
