/*
 * Stand-in for RickyHal's EColorPicker (not served by Maven Central), written for this project
 * with only the members the project calls.
 */
package com.ricky.color_picker.api;

/** Receives colours from a picker: while the finger moves, and once when it is lifted. */
public interface OnColorSelectedListener {

    void onColorSelecting(int color);

    void onColorSelected(int color);
}
