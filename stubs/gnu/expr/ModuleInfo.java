// Stand-in for Kawa's gnu.expr.ModuleInfo: only what this app calls.
package gnu.expr;

public class ModuleInfo {
    /* A module is found by its static $instance (kawa.standard.require), so none is kept here. */
    public static void register(Object module) {}
}
