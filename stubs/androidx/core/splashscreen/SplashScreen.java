// Stand-in: AndroidX splash screen's SplashScreen (androidx.core:core-splashscreen, not among the served libraries)
// as far as its KeepOnScreenCondition, which FunctionListenerAdapter implements. The code calls none of its members,
// so it declares none.
package androidx.core.splashscreen;

public abstract class SplashScreen {
    public interface KeepOnScreenCondition {
    }
}
