// Stand-in for ShapeView's ShapeLinearLayout (com.hjq.shape): the library is not served by the registry.
// A plain LinearLayout: it reads none of the library's shape_* attributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
