/*
 * Dialog fragment with allow and deny buttons. The allow button is handed to ClickHandler2 with
 * this fragment and kind 9, and the deny button just dismisses the dialog.
 */
package app.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import app.callbacks.ClickHandler2;

public final class OverlayPermissionFragment extends DialogFragment {
    public static int mode;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog window is made transparent so only the layout's own shape shows. Both
        // getDialog and its window can be null, for example when the fragment is used embedded
        // rather than shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.overlay_permission_dialog, container, false);
        view.findViewById(R.id.allowBtn).setOnClickListener(new ClickHandler2(this, 9));
        view.findViewById(R.id.denyBtn).setOnClickListener(v -> dismiss());
        return view;
    }
}
