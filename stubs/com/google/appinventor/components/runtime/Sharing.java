// Stand-in for the App Inventor runtime's Sharing: only what this app's screens call.
package com.google.appinventor.components.runtime;

import android.content.Intent;

/* Shares text through Android's chooser. */
public class Sharing implements Component {
    private final Form form;

    public Sharing(Container container) {
        form = container.getForm();
    }

    public void ShareMessage(String message) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
        form.startActivity(Intent.createChooser(send, null));
    }
}
