// Stand-in for the App Inventor runtime's Component: only what this app's screens call.
package com.google.appinventor.components.runtime;

/* Anything placed on a screen, visible or not, and the screen itself. */
public interface Component {
}
