package app.clicks;

import kotlin.Unit;

public final class EmptyState {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyState() {
    }
}
