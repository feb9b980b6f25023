// Stand-in for the progress dialog library's dialog (c.c.a.f_2): a plain Dialog titled with its message.
package c.c.a;

import android.app.Dialog;
import android.content.Context;

public class f_2 extends Dialog {
    public f_2(Context context, String title, int type) {
        super(context);
        setTitle(title);
    }
}
