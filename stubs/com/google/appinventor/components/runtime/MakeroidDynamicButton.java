// Stand-in for the MakeroidDynamicButton component: only what this app's screens call.
package com.google.appinventor.components.runtime;

import android.widget.Button;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.util.HashMap;
import java.util.Map;

/* Creates Android buttons by the caller's id inside an arrangement, and raises their taps. */
public class MakeroidDynamicButton implements Component {
    private final Form form;
    private final Map<Integer, Button> buttons = new HashMap<>();

    public MakeroidDynamicButton(Container container) {
        form = container.getForm();
    }

    public void CreateButton(int id, Container arrangement) {
        Button button = new Button(form);
        button.setAllCaps(false);
        button.setOnClickListener(view -> ButtonClick(id));
        button.setOnLongClickListener(view -> {
            ButtonLongClick(id);
            return true;
        });
        arrangement.getLayout().addView(button);
        buttons.put(id, button);
    }

    public void SetText(int id, String text) {
        button(id).setText(text);
    }

    public String GetText(int id) {
        return button(id).getText().toString();
    }

    public void SetBackgroundColor(int id, int argb) {
        button(id).setBackgroundColor(argb);
    }

    public void ButtonClick(int id) {
        EventDispatcher.dispatchEvent(form, this, "ButtonClick", id);
    }

    public void ButtonLongClick(int id) {
        EventDispatcher.dispatchEvent(form, this, "ButtonLongClick", id);
    }

    private Button button(int id) {
        Button button = buttons.get(id);
        if (button == null) {
            throw new YailRuntimeError("No button was created with id " + id, "Dynamic Button");
        }
        return button;
    }
}
