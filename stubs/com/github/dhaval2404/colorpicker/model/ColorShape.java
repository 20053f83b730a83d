// Stand-in for ColorShape of com.github.dhaval2404:colorpicker, which no registry here serves:
// the shape of the colour swatches (the library's own spelling).
package com.github.dhaval2404.colorpicker.model;

public enum ColorShape {
    CIRCLE, SQAURE
}
