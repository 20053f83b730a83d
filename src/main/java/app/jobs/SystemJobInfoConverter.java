/*
 * Holds a ComponentName for WorkManager's SystemJobService, resolved from the application context
 * at construction. The class is annotated for API 23 and up.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

@RequiresApi(23)
public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName componentName;

    public SystemJobInfoConverter(@NonNull Context context) {
        Context appContext = context.getApplicationContext();

        // Built once per instance and public and final, so every caller shares this same target.
        componentName = new ComponentName(appContext, SystemJobService.class);
    }
}
