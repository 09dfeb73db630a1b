/*
 * Stand-in for numberpicker's ValueChangedListener (com.travijuu.numberpicker.library.Interface),
 * written from the app's callers: the library is not served.
 */
package com.travijuu.numberpicker.library.Interface;

import com.travijuu.numberpicker.library.Enums.ActionEnum;

public interface ValueChangedListener {
    void valueChanged(int value, ActionEnum action);
}
