package app.clicks;

/**
 * Marks a point where a GraphQL node is read; reading needs no setup.
 */
public final class GraphQLNodeGuard {
    private GraphQLNodeGuard() {
    }

    public static void noop() {
    }
}
