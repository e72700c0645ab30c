/*
 * A TextView that, while it is constructed from an AttributeSet, loads the font file b.otf from
 * the app assets and applies it as its typeface.
 */
package com.pelrorio.facescanandfilter.Util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyBTextView extends TextView {

    /**
     * Only this two-argument constructor is declared, so the view cannot be created from a Context
     * alone.
     */
    public MyBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    private void initFont() {
        // Nothing caches this Typeface, so a new one is built from the asset for every instance.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "b.otf");
        setTypeface(typeface);
    }
}
