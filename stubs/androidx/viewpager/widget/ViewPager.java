// Stand-in for androidx.viewpager's ViewPager: shows one page at a time and keeps the pages
// within the offscreen limit of the current one alive. Pages are created at the first layout,
// or at once when the host is re-created from saved state.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private final SparseArray<View> pages = new SparseArray<>();
    private int currentItem;
    private int offscreenPageLimit = 1;
    private boolean populated;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        if (adapter.isRestoring()) populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        if (populated) populate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        if (populated) populate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!populated && adapter != null) populate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void populate() {
        populated = true;
        int last = Math.min(adapter.getCount() - 1, currentItem + offscreenPageLimit);
        for (int i = Math.max(0, currentItem - offscreenPageLimit); i <= last; i++) {
            if (pages.get(i) == null) {
                int before = getChildCount();
                adapter.instantiateItem(this, i);
                pages.put(i, getChildCount() > before ? getChildAt(before) : null);
            }
        }
        for (int i = 0; i < pages.size(); i++) {
            View page = pages.valueAt(i);
            if (page != null) page.setVisibility(pages.keyAt(i) == currentItem ? VISIBLE : GONE);
        }
    }
}
