// Stand-in for an internal of the Vungle (Liftoff) ads SDK (com.vungle:vungle-ads), which no registry here
// serves. The merged classes reach it only through a synthetic accessor of one of the SDK's lambdas, so it
// keeps the name the app's code gives it (the real one could not be placed) and does nothing.
package com.vungle.ads;

public class y_2 {
    public static class a {
        public static void e(y_2 ad) {
        }
    }
}
