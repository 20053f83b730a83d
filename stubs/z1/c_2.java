// Stand-in: AndroidX splash screen's SplashScreen (androidx.core:core-splashscreen, not among the served libraries)
// under the obfuscated name the decompiled code gives it, as far as its KeepOnScreenCondition (a_2), which
// FunctionListenerAdapter implements. The code calls none of its members, so it declares none.
package z1;

public abstract class c_2 {
    public interface a_2 {
    }
}
