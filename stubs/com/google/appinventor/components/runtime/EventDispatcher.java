// Stand-in for the App Inventor runtime's EventDispatcher: only what this app's screens call.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/* Keeps, per screen, the component names registered for each event name, and raises events. */
public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registered = new WeakHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching screen, String componentName,
            String eventName) {
        names(screen, eventName).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching screen, String componentName,
            String eventName) {
        names(screen, eventName).remove(componentName);
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Raises a component's event on its screen: the screen's dispatchEvent for each name registered
     * for the event, then its dispatchGenericEvent. True when some handler took the event.
     */
    public static boolean dispatchEvent(HandlesEventDispatching screen, Component component, String eventName,
            Object... args) {
        boolean handled = false;
        // A copy, since the screen may unregister a name while it is offered the event.
        for (String componentName : new ArrayList<>(names(screen, eventName))) {
            handled |= screen.dispatchEvent(component, componentName, eventName, args);
        }
        screen.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }

    private static Set<String> names(HandlesEventDispatching screen, String eventName) {
        return registered.computeIfAbsent(screen, key -> new HashMap<>())
                .computeIfAbsent(eventName, key -> new LinkedHashSet<>());
    }
}
