// Stand-in for Google material's TabLayout, which is served only by Google's own repository: a
// row of tabs titled by a ViewPager's adapter; a tapped tab shows its page and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one text tab per adapter page and, on a tap, bolds it, moves the pager and tells the
 * listeners; unlike the material TabLayout, swiping the pager never moves the tab here, and a null
 * pager or an empty adapter throws instead of leaving no tabs.
 */
public class TabLayout extends HorizontalScrollView {
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public class Tab {
        private final int position;
        private final TextView view;

        Tab(int position, TextView view) {
            this.position = position;
            this.view = view;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            Tab previous = selected;
            selected = this;
            for (Tab tab : tabs) tab.view.setTypeface(null, tab == this ? Typeface.BOLD : Typeface.NORMAL);
            if (viewPager != null) viewPager.setCurrentItem(position);
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                if (previous == this) {
                    listener.onTabReselected(this);
                } else {
                    if (previous != null) listener.onTabUnselected(previous);
                    listener.onTabSelected(this);
                }
            }
        }
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        tabs.clear();
        strip.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView view = new TextView(getContext());
            view.setText(pager.getAdapter().getPageTitle(i));
            view.setPadding(padding, padding, padding, padding);
            final Tab tab = new Tab(i, view);
            view.setOnClickListener(v -> tab.select());
            tabs.add(tab);
            strip.addView(view);
        }
        selected = tabs.get(pager.getCurrentItem());
        selected.view.setTypeface(null, Typeface.BOLD);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }
}
