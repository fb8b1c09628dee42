/*
 * Reports a tap on a font row by passing the TextView's tag, the font's asset path set by
 * FontAdapter, to the adapter's listener.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {

    final FontAdapter adapter;
    private final TextView textView;

    FontClickListener(FontAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemChosen(textView.getTag());
    }
}
