// Stand-in for Google Mobile Ads' internal AdLoader builder (c.i.b.b.g.a.aw1): collects the native ad listener,
// the options and the ad listener; k0() builds.
package c.i.b.b.g.a;

import android.content.Context;
import android.os.RemoteException;

public class aw1 {
    public final Context context;
    public final String adUnitId;
    public k2 nativeAdListener;
    public s options;
    public xu1 adListener;

    public aw1(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(k2 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void a(s options) throws RemoteException {
        this.options = options;
    }

    public void a(xu1 listener) throws RemoteException {
        this.adListener = listener;
    }

    public aw1 k0() throws RemoteException {
        return this;
    }
}
