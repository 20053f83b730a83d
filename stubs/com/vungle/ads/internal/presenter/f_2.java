// Stand-in for an internal of the Vungle (Liftoff) ads SDK (com.vungle:vungle-ads), which no registry here
// serves. The merged classes reach it only through an R8 accessor of a lambda whose body is lost, so it
// keeps the name the decompiled code gives it (the real one could not be placed) and does nothing.
package com.vungle.ads.internal.presenter;

public class f_2 {
    public static void f(f_2 presenter) {
    }
}
