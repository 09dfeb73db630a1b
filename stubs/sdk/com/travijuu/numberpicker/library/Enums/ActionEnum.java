/*
 * Stand-in for numberpicker's ActionEnum (com.travijuu.numberpicker.library.Enums), written from
 * the app's callers: the library is not served. Which button changed the value.
 */
package com.travijuu.numberpicker.library.Enums;

public enum ActionEnum {
    INCREMENT, DECREMENT
}
