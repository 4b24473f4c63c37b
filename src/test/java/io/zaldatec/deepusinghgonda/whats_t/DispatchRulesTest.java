/*
 * Runs the same dispatch and error checks against each screen class named in the parameter list,
 * each started under Robolectric. The constructor starts the screen and keeps its Dynamic_Button1
 * component. Each test binds handlers into the screen's environment through the screen's
 * add$Mnto$Mnform$Mnenvironment procedure, then dispatches events either directly on the Form or
 * through the screen's procedure fields. Recorder logs the arguments of every call, and needs
 * builds a handler that always throws a PermissionException, which drives the permission paths.
 */
package io.zaldatec.deepusinghgonda.whats_t;

import static io.zaldatec.deepusinghgonda.whats_t.ScreensTest.symbol;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/* The rules that each screen's own event code follows, for both screens. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DispatchRulesTest {
    /**
     * The one parameter is also the name shown for each run. It must be the simple name of a Form
     * subclass in this package.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[]{"line"}, new Object[]{"text2"});
    }

    private final String name;
    private final Form screen;
    private final Component button;

    public DispatchRulesTest(String name) throws Exception {
        this.name = name;
        // The class is found by joining this package's name with the parameter, so a new screen
        // needs only its simple name added to the list.
        screen = ScreensTest.start(Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Form.class));
        button = (Component) field("Dynamic_Button1");
    }

    /**
     * getField finds only public fields, including inherited ones, and throws NoSuchFieldException
     * for any other name.
     */
    private Object field(String field) throws Exception {
        return screen.getClass().getField(field).get(screen);
    }

    // Binds the name in the screen's environment through the screen's own procedure.
    private void bind(String symbol, Object value) throws Throwable {
        ((Procedure) field("add$Mnto$Mnform$Mnenvironment")).apply2(symbol(symbol), value);
    }

    /* A handler that keeps the arguments of each call. */
    static final class Recorder extends Procedure {
        final List<Object[]> calls = new ArrayList<>();

        @Override
        public Object applyN(Object[] args) {
            // The array itself is kept, so assertArrayEquals later compares exactly what the
            // dispatcher passed.
            calls.add(args);
            return null;
        }
    }

    static Procedure needs(String permission) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw new PermissionException(permission);
            }
        };
    }

    @Test
    public void anEventIsHandledOnlyForTheObjectBoundUnderItsRegisteredName() throws Throwable {
        Recorder clicks = new Recorder();
        bind("Dynamic_Button1$ButtonClick", clicks);
        // Label1 is passed as the component but Dynamic_Button1 as the name. The object bound
        // under that name is the button, so dispatch returns false and the recorder stays empty.
        assertFalse(screen.dispatchEvent((Component) field("Label1"), "Dynamic_Button1", "ButtonClick", new Object[]{1}));
        assertTrue(clicks.calls.isEmpty());
        assertTrue(screen.dispatchEvent(button, "Dynamic_Button1", "ButtonClick", new Object[]{1}));
        assertArrayEquals(new Object[]{1}, clicks.calls.get(0));
    }

    @Test
    public void anEventForANameNotBoundInTheScreenUnregistersIt() throws Throwable {
        // The name is registered but nothing is bound to it, so dispatch returns false. Binding
        // afterwards and clicking a real button records no call, which shows that this failed
        // dispatch dropped the registration.
        EventDispatcher.registerEventForDelegation(screen, "Other1", "ButtonClick");
        assertFalse(screen.dispatchEvent(button, "Other1", "ButtonClick", new Object[]{1}));
        Recorder clicks = new Recorder();
        bind("Other1", button);
        bind("Other1$ButtonClick", clicks);
        ScreensTest.buttons(screen).get(0).performClick();
        assertTrue(clicks.calls.isEmpty());
    }

    @Test
    public void aMissingPermissionBecomesPermissionDeniedExceptInTheScreensOwnPermissionNeeded() throws Throwable {
        Recorder denied = new Recorder();
        EventDispatcher.registerEventForDelegation(screen, name, "PermissionDenied");
        bind(name + "$PermissionDenied", denied);
        bind("Dynamic_Button1$ButtonClick", needs("CAMERA"));
        // The click handler throws for CAMERA and dispatch returns false. The screen's
        // PermissionDenied handler then receives the button, the event name and the permission.
        assertFalse(screen.dispatchEvent(button, "Dynamic_Button1", "ButtonClick", new Object[]{1}));
        assertArrayEquals(new Object[]{button, "ButtonClick", "CAMERA"}, denied.calls.get(0));
        bind("any$MakeroidDynamicButton$ButtonLongClick", needs("RECORD_AUDIO"));
        screen.dispatchGenericEvent(button, "ButtonLongClick", true, new Object[]{1});
        assertArrayEquals(new Object[]{button, "ButtonLongClick", "RECORD_AUDIO"}, denied.calls.get(1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // When the failing handler is the screen's own PermissionNeeded, no PermissionDenied call
        // follows. The count stays at 2, and a Runtime Error alert appears instead.
        bind(name + "$PermissionNeeded", needs("CAMERA"));
        assertFalse(screen.dispatchEvent(screen, name, "PermissionNeeded", new Object[0]));
        assertEquals(2, denied.calls.size());
        assertEquals("Runtime Error", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aGenericHandlerGetsTheComponentTheNotHandledFlagAndTheArguments() throws Throwable {
        Recorder any = new Recorder();
        bind("any$MakeroidDynamicButton$ButtonLongClick", any);
        // With the flag true and the single argument 5, the generic handler gets three values: the
        // component, the flag and 5.
        screen.dispatchGenericEvent(button, "ButtonLongClick", true, new Object[]{5});
        assertArrayEquals(new Object[]{button, Boolean.TRUE, 5}, any.calls.get(0));
        // No generic handler is bound for ButtonClick, so this dispatch calls nothing and raises
        // no alert.
        screen.dispatchGenericEvent(button, "ButtonClick", false, new Object[]{5});
        assertEquals(1, any.calls.size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aRuntimeErrorInAHandlerShowsTheAlertWhoseButtonClosesTheScreen() {
        // The argument 99 makes the click handler fail. The alert's title is Dynamic Button and
        // its message includes 99.
        assertFalse(screen.dispatchEvent(button, "Dynamic_Button1", "ButtonClick", new Object[]{99}));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Dynamic Button", Shadows.shadowOf(alert).getTitle().toString());
        assertTrue(Shadows.shadowOf(alert).getMessage().toString().contains("99"));
        Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("End Application", end.getText().toString());
        assertFalse(screen.isFinishing());
        end.performClick();
        // The screen reports finishing only after the main looper has run its queued work.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theScreensProceduresCheckTheirArguments() throws Throwable {
        Procedure isBound = (Procedure) field("is$Mnbound$Mnin$Mnform$Mnenvironment");
        // Label1 is bound and Label2 is not, and the answers are the shared Boolean instances.
        assertSame(Boolean.TRUE, isBound.apply1(symbol("Label1")));
        assertSame(Boolean.FALSE, isBound.apply1(symbol("Label2")));
        assertThrows(WrongType.class, () -> isBound.apply1("Label1"));
        Procedure lookup = (Procedure) field("lookup$Mnin$Mnform$Mnenvironment");
        assertSame(field("Label1"), lookup.apply1(symbol("Label1")));
        // For an unbound name, the two-argument lookup returns its second value, here none.
        assertEquals("none", lookup.apply2(symbol("Label2"), "none"));
        assertThrows(WrongType.class, () -> lookup.apply2("Label1", "none"));
    }

    @Test
    public void theEventAndErrorProceduresTakeTheArgumentsThatTheirBodiesTake() throws Throwable {
        // Dispatching ButtonClick with 2 returns TRUE, and the clipboard then holds the text of
        // the second button, index 1.
        assertSame(Boolean.TRUE, ((Procedure) field("dispatchEvent")).apply4(button, "Dynamic_Button1", "ButtonClick",
                new Object[]{2}));
        assertEquals(ScreensTest.buttons(screen).get(1).getText().toString(), ScreensTest.clipboard(screen));
        Recorder any = new Recorder();
        bind("any$MakeroidDynamicButton$ButtonClick", any);
        ((Procedure) field("dispatchGenericEvent")).apply4(button, "ButtonClick", Boolean.TRUE, new Object[]{2});
        assertArrayEquals(new Object[]{button, Boolean.TRUE, 2}, any.calls.get(0));
        ((Procedure) field("process$Mnexception")).apply1(new YailRuntimeError("No such item", "Invalid List Index"));
        assertEquals("Invalid List Index", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void symbolAppendJoinsTheNamesInOrder() throws Exception {
        // The array is cast to Object so that invoke passes it as the single varargs parameter
        // instead of spreading its three symbols as separate arguments. The null target fits a
        // static method.
        Object joined = screen.getClass().getMethod("symbolAppend", Object[].class)
                .invoke(null, (Object) new Object[]{symbol(name), symbol("$"), symbol("Initialize")});
        // Identity holds because symbol returns one shared instance per name.
        assertSame(symbol(name + "$Initialize"), joined);
    }
}
