// Stand-in for Kawa's kawa.standard.require: only what this app calls.
package kawa.standard;

public class require {
    /* The instance of the module of that class name, its static $instance. */
    public static Object find(String className) {
        try {
            return Class.forName(className).getField("$instance").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no module " + className, e);
        }
    }
}
