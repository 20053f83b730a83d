// Stand-in for ColorPickerDialog of com.github.dhaval2404:colorpicker, which no registry here
// serves: a dialog with a grid of colour swatches (square or round); tapping one picks it, OK
// hands the picked colour to the listener.
package com.github.dhaval2404.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.GridLayout;

import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;

public class ColorPickerDialog {
    private static final String[] SWATCHES = {
        "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4",
        "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722",
        "#795548", "#9E9E9E", "#607D8B", "#000000", "#FFFFFF"
    };
    private final Builder builder;
    private int pickedColor;

    ColorPickerDialog(Builder builder) {
        this.builder = builder;
        this.pickedColor = builder.defaultColor;
    }

    public void show() {
        Context context = builder.context;
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(5);
        for (String hex : SWATCHES) {
            int color = Color.parseColor(hex);
            android.view.View swatch = new android.view.View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(builder.colorShape == ColorShape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            shape.setColor(color);
            swatch.setBackground(shape);
            swatch.setOnClickListener(v -> pickedColor = color);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            grid.addView(swatch, params);
        }
        new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(grid)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (builder.colorListener != null) {
                        builder.colorListener.onColorSelected(pickedColor, String.format("#%06X", 0xFFFFFF & pickedColor));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static final class Builder {
        private final Context context;
        private String title;
        private ColorShape colorShape = ColorShape.CIRCLE;
        private int defaultColor;
        private ColorListener colorListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setColorShape(ColorShape colorShape) {
            this.colorShape = colorShape;
            return this;
        }

        public Builder setDefaultColor(int defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }

        public Builder setColorListener(ColorListener colorListener) {
            this.colorListener = colorListener;
            return this;
        }

        public void show() {
            new ColorPickerDialog(this).show();
        }
    }
}
