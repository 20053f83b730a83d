package app.solmetor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsCallback {

    void onExecutableWorkReceived(@NonNull ArrayList workSpecIds);

    void onNonExecutableWorkReceived(@NonNull List<String> workSpecIds);
}
