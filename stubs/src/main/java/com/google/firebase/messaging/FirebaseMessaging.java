/*
 * Stand-in for Firebase Cloud Messaging (an outside push service, not in this app's build). Only
 * the task that app.dispatch.RunnableDispatcher names is here; nothing in the app schedules it.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static void oooOoO0o0OO0OoOOOOoO(FirebaseMessaging messaging) {
    }
}
