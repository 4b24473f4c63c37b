// Stand-in for the TaifunClipboard extension: only what this app's screens call.
package com.puravidaapps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Container;
import com.google.appinventor.components.runtime.Form;

/* Puts text on Android's clipboard. */
public class TaifunClipboard implements Component {
    private final Form form;

    public TaifunClipboard(Container container) {
        form = container.getForm();
    }

    public void Copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
