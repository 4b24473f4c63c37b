// Stand-in for Kawa's gnu.expr.ModuleMethod: only what this app calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * A procedure of a module: applied to K arguments it runs its module's matchK, then applyK, with
 * its own selector. numArgs is the most arguments shifted left by 12 over the fewest; -1 as the
 * most means any count.
 */
public class ModuleMethod extends Procedure {
    public final int selector;
    private final ModuleBody module;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object apply0() throws Throwable {
        matched(module.match0(this, enter(0)));
        return module.apply0(this);
    }

    @Override
    public Object apply1(Object arg1) throws Throwable {
        matched(module.match1(this, arg1, enter(1)), arg1);
        return module.apply1(this, arg1);
    }

    @Override
    public Object apply2(Object arg1, Object arg2) throws Throwable {
        matched(module.match2(this, arg1, arg2, enter(2)), arg1, arg2);
        return module.apply2(this, arg1, arg2);
    }

    @Override
    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        matched(module.match4(this, arg1, arg2, arg3, arg4, enter(4)), arg1, arg2, arg3, arg4);
        return module.apply4(this, arg1, arg2, arg3, arg4);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        switch (args.length) {
            case 0:
                return apply0();
            case 1:
                return apply1(args[0]);
            case 2:
                return apply2(args[0], args[1]);
            case 4:
                return apply4(args[0], args[1], args[2], args[3]);
            default:
                enter(args.length);
                return module.applyN(this, args);
        }
    }

    // Refuses a call with too few or too many arguments.
    private CallContext enter(int count) {
        int max = numArgs >> 12;
        if (count < (numArgs & 0xFFF) || (max >= 0 && count > max)) {
            throw new IllegalArgumentException("call to " + this + " with " + count + " arguments");
        }
        return CallContext.getInstance();
    }

    // A refused match names its argument: -786431 is argument 1, -786430 argument 2, and so on.
    private void matched(int result, Object... args) {
        if (result != 0) {
            int argNo = result + 786432;
            throw new WrongType(null, toString(), argNo, args[argNo - 1]);
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + (name == null ? "" : name) + ">";
    }
}
