/*
 * Bottom sheet that inflates the info layout and wires its close button to a MixedClickListener
 * built with this sheet and kind 9.
 */
package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.callbacks.MixedClickListener;

public final class InfoBottomSheet extends BottomSheetDialogFragment {
    public static String tag = "InfoBottomSheet";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the fragment attaches the view that
        // onCreateView returns.
        View view = inflater.inflate(R.layout.info_bottom_sheet, container, false);
        view.findViewById(R.id.closeBtn).setOnClickListener(new MixedClickListener(this, 9));
        return view;
    }
}
