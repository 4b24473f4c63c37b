// Stand-in for the App Inventor runtime's RetValManager: only what this app's screens call.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/* Results for a live-coding companion; a built app has none, so an error is only logged. */
public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
