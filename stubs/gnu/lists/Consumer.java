// Stand-in for Kawa's gnu.lists.Consumer: only what this app calls.
package gnu.lists;

/* Where values written by a module body go. */
public interface Consumer {
    void writeObject(Object value);
}
