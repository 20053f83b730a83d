/*
 * Temporal query that turns a parsed date-time into an OffsetDateTime; OffsetDateTime.from throws
 * DateTimeException when the parsed value carries no offset.
 */
package app.batterydata;

import java.time.OffsetDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class OffsetDateTimeQuery implements TemporalQuery {
    @Override
    public final OffsetDateTime queryFrom(TemporalAccessor temporal) {
        return OffsetDateTime.from(temporal);
    }
}
