// Stand-in for Kawa's gnu.kawa.functions.Format: only what this app calls (the ~A directive).
package gnu.kawa.functions;

public class Format {
    /* args[0] is the format; each ~A in it is replaced by the next argument's text. */
    public static String formatToString(int flags, Object[] args) {
        // Only uppercase ~A is handled, unlike Kawa's full format.
        String[] parts = args[0].toString().split("~A", -1);
        StringBuilder text = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            text.append(args[i]).append(parts[i]);
        }
        return text.toString();
    }
}
