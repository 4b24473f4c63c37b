// Stand-in for the App Inventor runtime's PermissionException: only what this app's screens call.
package com.google.appinventor.components.runtime.errors;

/* A component lacks an Android permission that it needs. */
public class PermissionException extends RuntimeException {
    private final String permissionNeeded;

    public PermissionException(String permissionNeeded) {
        super("Permission needed: " + permissionNeeded);
        this.permissionNeeded = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return permissionNeeded;
    }
}
