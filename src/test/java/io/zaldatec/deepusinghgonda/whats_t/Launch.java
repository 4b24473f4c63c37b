/*
 * Runs as a JUnit test only so that Robolectric can host the screen. It asserts nothing and
 * reports everything on standard output. Each system property is read where it is used, and tap
 * and long-press indices count from 1.
 */
package io.zaldatec.deepusinghgonda.whats_t;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start of the app, with Robolectric as its Android host; it runs only when asked (see README):
 * starts the screen named by -Dscreen from its manifest entry and prints what it shows, then taps
 * button -Dtap and long-presses button -Dlongpress where given, and prints any alert showing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Without -Dscreen the name ends in .line, and the package name comes from the app's own
        // context.
        String name = app.getPackageName() + "." + System.getProperty("screen", "line");
        // Looking the class up through the package manager makes an undeclared screen fail here
        // with a NameNotFoundException.
        ActivityInfo entry = app.getPackageManager().getActivityInfo(new ComponentName(app, name), 0);
        Activity screen = Robolectric.buildActivity(Class.forName(entry.name).asSubclass(Activity.class)).setup().get();

        boolean titleBar = screen.getActionBar() != null && screen.getActionBar().isShowing();
        System.out.println("screen " + entry.name + ", title bar " + (titleBar ? "shown" : "hidden"));
        List<TextView> texts = ScreensTest.views(screen.findViewById(android.R.id.content), TextView.class,
                new ArrayList<>());
        texts.stream().filter(text -> !(text instanceof Button))
                .forEach(label -> System.out.println("label: " + label.getText()));
        List<Button> buttons = ScreensTest.buttons(screen);
        for (int i = 0; i < buttons.size(); i++) {
            // Each colour prints as eight hex digits, alpha first.
            System.out.printf("button %d #%08X %s%n", i + 1, ScreensTest.color(buttons.get(i)), buttons.get(i).getText());
        }
        if (System.getProperty("tap") != null) {
            // -Dtap=2 clicks buttons.get(1). A non-number throws NumberFormatException, and an
            // index past the last button throws IndexOutOfBoundsException.
            buttons.get(Integer.parseInt(System.getProperty("tap")) - 1).performClick();
            System.out.println("clipboard: " + ScreensTest.clipboard(screen));
        }
        if (System.getProperty("longpress") != null) {
            buttons.get(Integer.parseInt(System.getProperty("longpress")) - 1).performLongClick();
            System.out.println("shared: " + ScreensTest.shared(screen));
        }
        // Queued main-thread work runs first, so an alert raised by the tap or long press is
        // already showing when it is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null && alert.isShowing()) {
            System.out.println("alert: " + Shadows.shadowOf(alert).getTitle() + ": " + Shadows.shadowOf(alert).getMessage()
                    + " [" + alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText() + "]");
        }
    }
}
