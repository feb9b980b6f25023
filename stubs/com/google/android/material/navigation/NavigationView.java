// Stand-in for Material's NavigationView: inflates its app:menu, shows one row per item and reports a tapped item
// to its listener (b_2 is the listener's short name).
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public final Menu menu;
    public b_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener's return value is ignored, so the tapped item is never marked
                    // checked, unlike Material, where returning true selects it.
                    listener.a(item);
                }
            });
            addView(row);
        }
    }

    public void setItemTextColor(ColorStateList color) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    public void setNavigationItemSelectedListener(b_2 listener) {
        this.listener = listener;
    }

    public interface b_2 {
        boolean a(MenuItem item);
    }

    public interface OnNavigationItemSelectedListener extends b_2 {
        boolean onNavigationItemSelected(MenuItem item);

        @Override
        default boolean a(MenuItem item) {
            return onNavigationItemSelected(item);
        }
    }
}
