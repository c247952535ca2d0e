/*
 * Stand-in for com.github.florent37:expansionpanel's ExpansionLayoutCollection, which no registry
 * here serves: a group of panels of which, with openOnlyOne, opening one collapses the others.
 */
package com.github.florent37.expansionpanel.viewgroup;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayoutCollection {

    private final List<ExpansionLayout> expansions = new ArrayList<>();
    private boolean openOnlyOne;

    public ExpansionLayoutCollection add(ExpansionLayout expansionLayout) {
        expansions.add(expansionLayout);
        expansionLayout.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout opened, boolean expanded) {
                if (expanded && openOnlyOne) {
                    for (ExpansionLayout other : expansions) {
                        if (other != opened && other.isExpanded()) {
                            other.collapse(true);
                        }
                    }
                }
            }
        });
        return this;
    }

    public ExpansionLayoutCollection openOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
        return this;
    }
}
