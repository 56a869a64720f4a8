/*
 * Lets a TextWatcher be written by implementing only afterTextChanged, since the other two
 * callbacks default to doing nothing.
 */
package com.solsaria.youthschool.utils;

import android.text.TextWatcher;

public interface MyTextWatcher extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
