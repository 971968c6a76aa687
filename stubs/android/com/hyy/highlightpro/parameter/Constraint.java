// Replaces HighlightPro's tip-view constraints (com.hyy.highlightpro, not served): Vertical puts the
// tip view below the highlighted view (above it when there is no room), Horizontal aligns the tip
// view's start with the highlighted view's start.
package com.hyy.highlightpro.parameter;

public abstract class Constraint {
    private Constraint() {
    }

    public static final class Vertical extends Constraint {
        public static final Vertical INSTANCE = new Vertical();
    }

    public static final class Horizontal extends Constraint {
        public static final Horizontal INSTANCE = new Horizontal();
    }
}
