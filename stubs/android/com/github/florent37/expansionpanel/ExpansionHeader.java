/*
 * Stand-in for com.github.florent37:expansionpanel's ExpansionHeader, which no registry here
 * serves: the tappable header of a panel. The app sets its click listener itself.
 */
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
