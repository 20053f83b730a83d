// Stand-in: datatransport's TransportContext (com.google.android.datatransport:transport-runtime) as EventStoreTask's
// decompiled half names it. The real class is served under its own name; the library-internal half of this R8-merged
// class reaches it under this one. Nothing in the app constructs one: it has only the accessors the code calls.
package transport.events;

import com.google.android.datatransport.Priority;

public abstract class BackendContext {
    public abstract String backendName();

    public abstract Priority priority();

    public abstract byte[] extras();
}
