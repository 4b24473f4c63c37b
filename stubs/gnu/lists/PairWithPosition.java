// Stand-in for Kawa's gnu.lists.PairWithPosition: only what this app calls. The source
// position is for the compiler's messages, which this app never shows, so it is not kept.
package gnu.lists;

public class PairWithPosition extends Pair {
    PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr);
    }
}
