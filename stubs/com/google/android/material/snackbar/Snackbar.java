// Stand-in for Google material's Snackbar, which is served only by Google's own repository: a bar
// at the bottom of the screen with a text (id snackbar_text) and an optional action button. A
// timed bar hides itself; LENGTH_INDEFINITE stays until its action is tapped. A new bar replaces
// the one shown.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_LONG = 0;

    private static Snackbar shown;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final int duration;
    private Button action;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        view = new LinearLayout(context);
        view.setBaselineAligned(false);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(Color.rgb(50, 50, 50));
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setId(R.id.snackbar_text);
        message.setTextColor(Color.WHITE);
        message.setText(text);
        message.setMaxLines(2);
        view.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /** The bar goes into the screen's content frame that holds the given view. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        View parent = view;
        while (parent.getId() != android.R.id.content && parent.getParent() instanceof View) {
            parent = (View) parent.getParent();
        }
        return new Snackbar((ViewGroup) parent, text, duration);
    }

    public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
        action = new Button(view.getContext());
        action.setText(text);
        action.setBackgroundColor(Color.TRANSPARENT);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        view.addView(action);
        return this;
    }

    public Snackbar setActionTextColor(int color) {
        if (action != null) action.setTextColor(color);
        return this;
    }

    public View getView() {
        return view;
    }

    public void show() {
        if (shown != null) shown.dismiss();
        shown = this;
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(this::dismiss, 2750);
        }
    }

    public void dismiss() {
        parent.removeView(view);
        if (shown == this) shown = null;
    }
}
