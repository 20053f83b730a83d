// Stand-in for an internal of an ad SDK that no registry here serves and that could not be identified
// (the same shape as the Vungle internals: a static accessor taking the instance and a message).
// DispatchRunnable's last case reaches it through a synthetic accessor of one of the SDK's lambdas, so it
// keeps the name the app's code gives it and does nothing.
package app.callbacks;

public class CallbackHandler {
    public static void handleMessage(CallbackHandler handler, String message) {
    }
}
