/*
 * Stand-in for com.github.florent37:expansionpanel's ExpansionLayout, which no registry here
 * serves: a panel whose content shows when it is expanded and is gone when it is collapsed. It
 * starts collapsed.
 */
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {

    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded;

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setExpanded(false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    // The stand-in does not animate, whatever animated says.
    public void toggle(boolean animated) {
        setExpanded(!expanded);
    }

    public void collapse(boolean animated) {
        setExpanded(false);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
        for (Listener listener : listeners) {
            listener.onExpansionChanged(this, expanded);
        }
    }
}
