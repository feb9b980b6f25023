// Stand-in for AndroidX's DrawerLayout: a FrameLayout whose drawer child (the one with a layout_gravity) is shown
// when opened and hidden when closed, telling its listener. Short names: f open, a / closeDrawer close,
// b() close all, e open state.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public b.b.k.b_2 listener;
    public boolean open;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = drawerView();
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    public View drawerView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                return child;
            }
        }
        return null;
    }

    public void setDrawerListener(b.b.k.b_2 listener) {
        this.listener = listener;
    }

    public void f(int gravity) {
        View drawer = drawerView();
        if (open || drawer == null) {
            return;
        }
        open = true;
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        if (listener != null) {
            listener.a(drawer);
        }
    }

    public void a(int gravity) {
        View drawer = drawerView();
        if (!open || drawer == null) {
            return;
        }
        open = false;
        drawer.setVisibility(GONE);
        if (listener != null) {
            listener.b(drawer);
        }
    }

    public void closeDrawer(int gravity) {
        a(gravity);
    }

    public void b() {
        a(android.view.Gravity.START);
    }

    public boolean e(int gravity) {
        return open;
    }
}
