package app.clicks;

public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
