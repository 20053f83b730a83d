// Stand-in: datatransport's TransportContext (com.google.android.datatransport:transport-runtime) as ConfigCallback's
// decompiled half names it. It is the class EventStoreTask's half names transport.events.BackendContext, so it takes
// that one's accessors, which the store's context lookup reads. Nothing in the app constructs one.
package transport;

import transport.events.BackendContext;

public abstract class TransportContext extends BackendContext {
}
