package app.clicks;

public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Throws NullPointerException naming the parameter's index when the argument is null.
     */
    public static void checkParameter(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter " + index + " specified as non-null is null");
        }
    }
}
