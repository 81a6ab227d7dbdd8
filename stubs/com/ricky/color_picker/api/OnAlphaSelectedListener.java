/*
 * Stand-in for RickyHal's EColorPicker (not served by Maven Central), written for this project
 * with only the members the project calls.
 */
package com.ricky.color_picker.api;

/** Receives alpha values in 0..1: while the finger moves, and once when it is lifted. */
public interface OnAlphaSelectedListener {

    void onAlphaSelecting(float alpha);

    void onAlphaSelected(float alpha);
}
