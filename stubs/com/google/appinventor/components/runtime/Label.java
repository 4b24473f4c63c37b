// Stand-in for the App Inventor runtime's Label: only what this app's screens call.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

/* A text view inside its container. */
public class Label implements Component {
    private final TextView view;

    public Label(Container container) {
        view = new TextView(container.getForm());
        container.getLayout().addView(view);
    }

    public void Clickable(boolean clickable) {
        view.setClickable(clickable);
    }

    public void FontBold(boolean bold) {
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    /* A marquee keeps the text on one line and scrolls it. */
    public void Marquee(boolean marquee) {
        view.setSingleLine(marquee);
        view.setEllipsize(marquee ? TextUtils.TruncateAt.MARQUEE : null);
        view.setMarqueeRepeatLimit(-1);
        view.setSelected(marquee);
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void TextColor(int argb) {
        view.setTextColor(argb);
    }
}
