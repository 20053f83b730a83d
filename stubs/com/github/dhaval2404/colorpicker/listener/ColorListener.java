// Stand-in for ColorListener of com.github.dhaval2404:colorpicker, which no registry here serves:
// told of the colour picked.
package com.github.dhaval2404.colorpicker.listener;

public interface ColorListener {
    void onColorSelected(int color, String colorHex);
}
