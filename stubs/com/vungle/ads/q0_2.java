// Stand-in for an internal of the Vungle (Liftoff) ads SDK (com.vungle:vungle-ads), which no registry here
// serves. The merged classes reach it only through an R8 accessor of a lambda whose body is lost, so it
// keeps the name the decompiled code gives it (the real one could not be placed) and does nothing.
package com.vungle.ads;

import android.view.View;

public class q0_2 {
    public static void c(q0_2 ad, View view) {
    }

    public static void d(q0_2 ad, View view) {
    }

    public static class b {
        public static void a(q0_2 ad) {
        }

        public static void d(q0_2 ad) {
        }
    }
}
