/*
 * A view model with no state of its own, created lazily by NewsletterInfoActivity.
 */
package com.lanvedor.newsletter;

import androidx.lifecycle.ViewModel;

public class NewsletterInfoViewModel extends ViewModel {
}
