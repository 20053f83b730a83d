// Stand-in: datatransport's PriorityMapping (com.google.android.datatransport:transport-runtime) as EventStoreTask's
// decompiled half names it: maps a priority to its stored number with the served library's own mapping.
package transport.util;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class PriorityMapper {
    public static int toInt(Priority priority) {
        return PriorityMapping.toInt(priority);
    }
}
