// Stand-in for the App Inventor runtime's HandlesEventDispatching: only what this app's screens call.
package com.google.appinventor.components.runtime;

/* A screen: its own code decides which of its components' events it handles. */
public interface HandlesEventDispatching {
    /* Offers the event to the handler registered under that component name; true when it ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
