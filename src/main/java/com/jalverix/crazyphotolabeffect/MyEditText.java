/*
 * An EditText that hides the soft keyboard itself when Back reaches it before the input method.
 * onKeyPreIme returns false, so after the keyboard is hidden the Back event still goes on to
 * normal handling.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class MyEditText extends EditText{
    Context context;
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        return false;
    }
}
