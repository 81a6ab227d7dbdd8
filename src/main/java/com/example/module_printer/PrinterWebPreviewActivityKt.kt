package com.example.module_printer

import android.widget.EditText

/**
 * Action id 0 is IME_ACTION_UNSPECIFIED, which a hardware Enter also sends, and 2 is
 * IME_ACTION_GO.
 */
fun EditText.doOnKeyboardEnter2(event: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        return@setOnEditorActionListener when (actionId) {
            // Returning true consumes the action, so the keyboard stays up.
            0, 2 -> {
                event()
                true
            }

            else -> {
                false
            }

        }
    }
}
