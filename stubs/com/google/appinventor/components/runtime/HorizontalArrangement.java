// Stand-in for the App Inventor runtime's HorizontalArrangement: only what this app's screens call.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/* A row of components, shown inside its container. */
public class HorizontalArrangement implements Container {
    private final Form form;
    private final LinearLayout layout;

    public HorizontalArrangement(Container container) {
        form = container.getForm();
        layout = new LinearLayout(form);
        container.getLayout().addView(layout);
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    /* A card stands raised above what is behind it. */
    public void isCard(boolean card) {
        layout.setElevation(card ? 4 * form.getResources().getDisplayMetrics().density : 0);
    }

    @Override
    public Form getForm() {
        return form;
    }

    @Override
    public ViewGroup getLayout() {
        return layout;
    }
}
