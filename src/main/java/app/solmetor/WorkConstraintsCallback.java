/*
 * Callback that receives work spec IDs, split into executable and non-executable groups.
 */
package app.solmetor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public interface WorkConstraintsCallback {

    void onExecutableWorkReceived(@NonNull ArrayList workSpecIds);

    void onNonExecutableWorkReceived(@NonNull List<String> workSpecIds);
}
