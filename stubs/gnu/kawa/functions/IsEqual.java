// Stand-in for Kawa's gnu.kawa.functions.IsEqual: only what this app calls.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
    /* Scheme's equal?: texts are equal by their characters, other values by equals. */
    public static boolean apply(Object a, Object b) {
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        // Lists compare by identity here, not item by item as in Kawa.
        return Objects.equals(a, b);
    }
}
