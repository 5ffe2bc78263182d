// Stand-in for ShapeView's ShapeTextView (com.hjq.shape): the library is not served by the registry.
// A plain AppCompatTextView: it reads none of the library's shape_* attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
