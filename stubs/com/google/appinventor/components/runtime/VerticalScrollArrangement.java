// Stand-in for the App Inventor runtime's VerticalScrollArrangement: only what this app's screens call.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/* A vertical list of components in a scroll view, shown inside its container. */
public class VerticalScrollArrangement implements Container {
    private final Form form;
    private final ScrollView view;
    private final LinearLayout layout;

    public VerticalScrollArrangement(Container container) {
        form = container.getForm();
        view = new ScrollView(form);
        layout = new LinearLayout(form);
        layout.setOrientation(LinearLayout.VERTICAL);
        view.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.getLayout().addView(view);
    }

    /* 1 is left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        // App Inventor signals an error for any other value; this stub falls back to left.
        layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = size(height);
        view.setLayoutParams(params);
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size(width);
        view.setLayoutParams(params);
    }

    @Override
    public Form getForm() {
        return form;
    }

    @Override
    public ViewGroup getLayout() {
        return layout;
    }

    // -2 is fill parent, -1 automatic, anything else pixels.
    private static int size(int value) {
        // App Inventor reads values from -1000 down as percents of the screen; here they pass
        // through unchanged.
        return value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
                : value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
    }
}
