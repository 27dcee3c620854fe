package app.clicks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class FragmentTransactionCompat {
    public final FragmentTransaction transaction;

    public FragmentTransactionCompat(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public void replace(Fragment fragment, int containerId) {
        this.transaction.replace(containerId, fragment);
    }

    public void commit() {
        this.transaction.commit();
    }
}
