// Stand-in for the App Inventor runtime's YailRuntimeError: only what this app's screens call.
package com.google.appinventor.components.runtime.errors;

/* An error of the blocks at run time; its type is the title of the alert that shows it. */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
