package app.clicks;

import androidx.lifecycle.LifecycleOwner;

public interface Owner extends LifecycleOwner {
}
