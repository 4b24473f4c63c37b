// Stand-in for the App Inventor YAIL runtime module: only what this app's screens call.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The runtime module of the screens' code: the current screen and its environments, arguments
 * coerced by type symbol, component methods and properties by name, lists, colours and for range.
 * A YAIL list is a plain Scheme list.
 */
public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 2, "yail-list-length", 4097);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem =
            new ModuleMethod($instance, 3, "yail-list-get-item", 8194);
    public static final ModuleMethod make$Mncolor = new ModuleMethod($instance, 4, "make-color", 4097);
    // A built app is never the live-coding companion.
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    // The current screen: a Form sets itself here when it is created and when it resumes.
    public static Object $Stthis$Mnform$St;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;

    // The module's body: the static fields above are all there is to set up.
    @Override
    public void run() {}

    @Override
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        switch (proc.selector) {
            case 1:
                // App Inventor's make-yail-list returns a YailList whose first pair holds the
                // *list* header ahead of the items; this stub builds a bare Scheme list with no
                // header.
                return LList.makeList(args, 0);
            case 2:
                return IntNum.make(items(args[0]).length);
            case 3:
                return listGetItem(args[0], args[1]);
            case 4:
                return makeColor(args[0]);
            default:
                return super.applyN(proc, args);
        }
    }

    // Nothing to do: the current screen is set when the screen is created or resumes (Form).
    public static void setThisForm() {}

    // Nothing to do: a built app has no companion to connect to.
    public static void initRuntime() {}

    // Boolean.FALSE when the name is unbound.
    public static Object lookupInCurrentFormEnvironment(Symbol name) {
        Environment environment = environment("form$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
        environment("form$Mnenvironment").put(name, value);
        return Values.empty;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = environment("global$Mnvar$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : defaultValue;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return Values.empty;
    }

    // Builds the component at once in the current screen, sets its properties and initializes it.
    public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName,
            Object initThunk) {
        try {
            Object component = Invoke.make.apply2(className, lookupInCurrentFormEnvironment((Symbol) containerName));
            SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
            addToCurrentFormEnvironment((Symbol) componentName, component);
            if (initThunk != Boolean.FALSE) {
                Scheme.applyToArgs.apply1(initThunk);
            }
            ((Form) $Stthis$Mnform$St).callInitialize(component);
            return Values.empty;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object callYailPrimitive(Object prim, Object args, Object types, Object blockName) {
        try {
            return ((Procedure) prim).applyN(coerceArgs(args, types, blockName));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
        // App Inventor passes a component method's result through sanitize-component-data before
        // the blocks see it; this stub returns the Java value as the method gave it.
        return invoke(component(componentName), methodName.toString(), coerceArgs(args, types, methodName));
    }

    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value,
            Object type) {
        return invoke(component(componentName), propertyName.toString(),
                new Object[]{coerce(value, type, propertyName)});
    }

    // Calls body with each number from from to to, by step.
    public static Object yailForRange(Object body, Object from, Object to, Object step) {
        double start = ((Number) coerce(from, "number", "for range")).doubleValue();
        double end = ((Number) coerce(to, "number", "for range")).doubleValue();
        double by = ((Number) coerce(step, "number", "for range")).doubleValue();
        try {
            for (double i = start; by > 0 ? i <= end : i >= end; i += by) {
                ((Procedure) body).apply1(i == (int) i ? IntNum.make((int) i) : (Object) i);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        return Values.empty;
    }

    // Event data as the blocks see it: a Java int becomes a Scheme integer.
    public static Object sanitizeComponentData(Object data) {
        // App Inventor also turns Java collections into YAIL lists and other Java numbers into
        // Scheme numbers here; this stub converts only Integer and passes everything else through.
        return data instanceof Integer ? IntNum.make((Integer) data) : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    // The current screen's public field of that name.
    private static Environment environment(String field) {
        try {
            return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object component(Object name) {
        Object component = lookupInCurrentFormEnvironment((Symbol) name);
        if (!(component instanceof Component)) {
            signalRuntimeError("There is no component " + name + " on this screen", "Unknown Component");
        }
        return component;
    }

    private static Object[] coerceArgs(Object args, Object types, Object where) {
        Object[] values = items(args);
        Object[] kinds = items(types);
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], kinds[i], where);
        }
        return values;
    }

    // The value as the type symbol wants it; one that doesn't fit is a runtime error naming where.
    private static Object coerce(Object value, Object type, Object where) {
        switch (type.toString()) {
            case "any":
                return value;
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                if (value instanceof CharSequence) {
                    try {
                        double number = Double.parseDouble(value.toString());
                        return number == (int) number ? IntNum.make((int) number) : (Object) number;
                    } catch (NumberFormatException e) {
                        // not a number: signalled below
                    }
                }
                break;
            case "text":
                // App Inventor also coerces booleans and lists to text; this stub signals Bad
                // Argument for anything but text and numbers.
                if (value instanceof CharSequence || value instanceof Number) {
                    return value.toString();
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            case "list":
                if (value instanceof LList) {
                    return value;
                }
                break;
            case "component":
                if (value instanceof Component) {
                    return value;
                }
                break;
        }
        return signalRuntimeError(where + " cannot take " + getDisplayRepresentation(value) + " as " + type,
                "Bad Argument");
    }

    // The public method of that name and argument count, called with the arguments in its types.
    private static Object invoke(Object target, String name, Object[] args) {
        // Kawa's invoke chooses among overloads by argument types; this stub takes the first
        // public method with a matching name and count, in the unspecified order of getMethods.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Class<?>[] types = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    args[i] = toJava(args[i], types[i]);
                }
                try {
                    return method.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw rethrow(e instanceof InvocationTargetException ? e.getCause() : e);
                }
            }
        }
        return signalRuntimeError(target.getClass().getSimpleName() + " has no " + name, "Unknown Method");
    }

    private static Object toJava(Object value, Class<?> type) {
        if (type == int.class) {
            return ((Number) value).intValue();
        } else if (type == float.class) {
            return ((Number) value).floatValue();
        } else if (type == double.class) {
            return ((Number) value).doubleValue();
        } else if (type == String.class) {
            return value.toString();
        }
        return value;
    }

    private static Object[] items(Object list) {
        List<Object> items = new ArrayList<>();
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            items.add(((Pair) rest).getCar());
        }
        return items.toArray();
    }

    // 1-based.
    private static Object listGetItem(Object list, Object index) {
        Object[] items = items(list);
        int i = ((Number) index).intValue();
        if (i < 1 || i > items.length) {
            signalRuntimeError("Select list item: no item " + i + " in a list of " + items.length + " items",
                    "Invalid List Index");
        }
        return items[i - 1];
    }

    // (red green blue [alpha]) as an ARGB number, alpha 255 when absent.
    private static Object makeColor(Object list) {
        Object[] parts = items(list);
        int alpha = parts.length > 3 ? ((Number) parts[3]).intValue() : 255;
        // App Inventor masks each part to its low eight bits before shifting; this stub does not,
        // so a part above 255, such as red 256, spills into the alpha bits.
        int argb = alpha << 24 | ((Number) parts[0]).intValue() << 16 | ((Number) parts[1]).intValue() << 8
                | ((Number) parts[2]).intValue();
        return IntNum.make(new int[]{argb, 0});
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
