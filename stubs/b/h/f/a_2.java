// Stand-in for AndroidX's ContextCompat under its short name b.h.f.a_2: a() is checkSelfPermission.
package b.h.f;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
