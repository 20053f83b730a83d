// Stand-in for Deferred of Firebase's component runtime (com.google.firebase:firebase-components),
// which no registry here serves: a dependency that may become available later.
package com.google.firebase.inject;

public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
