/*
 * Starts each screen through Robolectric's full activity lifecycle. It then checks the layout, the
 * buttons' texts and colours against the screen's global list, copying on tap and sharing on long
 * press. The static helpers here also serve DispatchRulesTest and Launch: they find views by
 * walking the content tree, and they read the background colour, the clipboard and the share
 * intent. clipboard and shared read what an earlier tap or long press left, so each must be called
 * after that action.
 */
package io.zaldatec.deepusinghgonda.whats_t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/* The jobs of both screens, each started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * setup takes the activity from creation to a resumed, visible state, so its views exist
     * before any check runs.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static List<Button> buttons(Activity screen) {
        return views(screen.findViewById(android.R.id.content), Button.class, new ArrayList<>());
    }

    // The views of that type at or under view, in the order they show.
    static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    static int color(View view) {
        // This throws ClassCastException unless the background is a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static String clipboard(Activity screen) {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // With nothing copied yet, getPrimaryClip returns null and this throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    // The text of the send intent that the share chooser just started carries.
    static String shared(Activity screen) {
        // This consumes the next started activity, so successive calls check successive launches.
        Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    static SimpleSymbol symbol(String name) {
        // Two calls with the same name give the same instance, which the assertSame checks in
        // DispatchRulesTest rely on.
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    /*
     * What a screen shows at start: no title bar; the label in a card row in a scroll list that
     * fills the screen, centred; then a button for each item of the global list, in order.
     */
    static TextView assertOpened(Form screen, Environment globals, String listName, int count, String first, String last,
            int rowColor, int listColor, int buttonColor) {
        assertFalse(screen.getActionBar().isShowing());
        // The layout is found from the first button upward. Its parent is the list, the list's
        // first child is the label's row, and the list's parent is the scroll view.
        LinearLayout list = (LinearLayout) buttons(screen).get(0).getParent();
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        TextView label = (TextView) row.getChildAt(0);
        assertEquals("Click text to copy and long click to share", label.getText().toString());
        assertEquals(Typeface.DEFAULT_BOLD, label.getTypeface());
        assertEquals(18f, label.getTextSize(), 0f);
        assertEquals(TextUtils.TruncateAt.MARQUEE, label.getEllipsize());
        assertEquals(rowColor, color(row));
        assertTrue(row.getElevation() > 0);
        assertEquals(Gravity.CENTER_HORIZONTAL, list.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        View scroll = (View) list.getParent();
        assertEquals(listColor, color(scroll));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, scroll.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, scroll.getLayoutParams().height);

        List<Button> buttons = buttons(screen);
        assertEquals(count, buttons.size());
        // The items are walked pair by pair beside the buttons. Ending on LList.Empty proves there
        // are no more items than buttons, and the count check above proves there are no fewer.
        Object items = globals.get(symbol(listName));
        for (Button button : buttons) {
            assertEquals(((Pair) items).getCar(), button.getText().toString());
            assertEquals(buttonColor, color(button));
            items = ((Pair) items).getCdr();
        }
        assertEquals(LList.Empty, items);
        assertTrue(buttons.get(0).getText().toString().startsWith(first));
        assertTrue(buttons.get(count - 1).getText().toString().startsWith(last));
        return label;
    }

    // A tap copies exactly the tapped button's text; a second tap replaces it.
    static void assertTapsCopy(Activity screen) {
        List<Button> buttons = buttons(screen);
        // Indices 1 and 6 mean the screen needs at least seven buttons.
        buttons.get(1).performClick();
        assertEquals(buttons.get(1).getText().toString(), clipboard(screen));
        buttons.get(6).performClick();
        assertEquals(buttons.get(6).getText().toString(), clipboard(screen));
    }

    static void assertLongPressShares(Activity screen) {
        List<Button> buttons = buttons(screen);
        buttons.get(4).performLongClick();
        assertEquals(buttons.get(4).getText().toString(), shared(screen));
    }

    @Test
    public void lineOpensWithThirtyFiveButtons() {
        line screen = start(line.class);
        assertOpened(screen, screen.global$Mnvar$Mnenvironment, "g$list_2", 35, "*\u2606*\u2015\u2015",
                "\u043e\u041e\u3007", 0xFF92000A, 0xFFE3A857, 0xFFF7238A);
    }

    @Test
    public void lineTapCopies() {
        assertTapsCopy(start(line.class));
    }

    @Test
    public void lineLongPressShares() {
        assertLongPressShares(start(line.class));
    }

    // With both screens open, the one brought back to the front copies its own button's text.
    @Test
    public void lineBroughtBackAfterText2TapCopiesItsOwnText() {
        // The first screen is paused, then a second is started and paused over it. The first is
        // resumed before the taps.
        ActivityController<line> first = Robolectric.buildActivity(line.class).setup().pause();
        Robolectric.buildActivity(text2.class).setup().pause();
        assertTapsCopy(first.resume().get());
    }

    @Test
    public void text2OpensWithTwentySixButtons() {
        text2 screen = start(text2.class);
        TextView label = assertOpened(screen, screen.global$Mnvar$Mnenvironment, "g$name", 26,
                "\u2580\u2588\u2588\u2580", "\u2591\u2580\u2584", 0xFF7D4E2D, 0xFFFF69B4, 0xFFEAA221);
        // Only text2's label is also checked for being clickable and drawn in opaque white.
        assertTrue(label.isClickable());
        assertEquals(0xFFFFFFFF, label.getCurrentTextColor());
    }

    @Test
    public void text2TapCopies() {
        assertTapsCopy(start(text2.class));
    }

    @Test
    public void text2LongPressShares() {
        assertLongPressShares(start(text2.class));
    }
}
