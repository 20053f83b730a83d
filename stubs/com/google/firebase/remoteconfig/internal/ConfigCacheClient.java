// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves:
// holds one ConfigContainer (fetched, activated or defaults) in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    /**
     * Memory only, unlike Remote Config, which also writes the container to disk.
     */
    public synchronized Task<ConfigContainer> put(ConfigContainer configContainer) {
        this.container = configContainer;
        return Tasks.forResult(configContainer);
    }

    public synchronized void clear() {
        container = null;
    }
}
