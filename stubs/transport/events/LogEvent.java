// Stand-in: datatransport's EventInternal (com.google.android.datatransport:transport-runtime) as EventStoreTask's
// decompiled half names it. The real class is served under its own name; the library-internal half of this R8-merged
// class reaches it under this one. Nothing in the app constructs one: it has only the accessors the code calls.
package transport.events;

import java.util.Map;

public abstract class LogEvent {
    public abstract String transportName();

    public abstract long timestampMs();

    public abstract long uptimeMs();

    public abstract EncodedPayload encodedPayload();

    public abstract Integer code();

    public abstract Map<String, String> metadata();
}
