/*
 * Static one-line wrappers: one marks a JobInfo builder as expedited, and the other passes a
 * stream-source bitmask unchanged to a PlaybackMetrics builder.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;

public final class JobInfoHelper {

    public static void expedite(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void applyStreamSource(
            PlaybackMetrics.Builder metricsBuilder, int streamSourceBitmask) {
        metricsBuilder.setStreamSource(streamSourceBitmask);
    }
}
