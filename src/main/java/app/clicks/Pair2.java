package app.clicks;

public class Pair2<A, B> {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static void put(Object first, Object second, Pair2<?, ?>[] pairs, int index) {
        pairs[index] = new Pair2<>(first, second);
    }
}
