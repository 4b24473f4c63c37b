// Stand-in for Kawa's gnu.expr.Language: only what this app calls.
package gnu.expr;

/* A programming language's rules; the one set as default serves the code that runs. */
public class Language {
    static Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
