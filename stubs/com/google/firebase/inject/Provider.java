// Stand-in for Provider of Firebase's component runtime (com.google.firebase:firebase-components),
// which no registry here serves: hands out a dependency.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
