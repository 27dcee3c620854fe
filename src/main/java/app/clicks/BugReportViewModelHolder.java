/*
 * A ViewModel that adds no members or state of its own.
 */
package app.clicks;

import androidx.lifecycle.ViewModel;

public class BugReportViewModelHolder extends ViewModel {
}
