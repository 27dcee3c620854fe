/*
 * Runs a numbered image-generation request only if its number still matches the view model's
 * request counter when it runs.
 */
package app.clicks;

/**
 * Only the newest numbered request runs.
 */
public class GenerateRequest implements Runnable {
    public final Object doneState;
    public final AiImagineViewModel viewModel;
    public final String prompt;
    public final int number;
    public final boolean append;

    public GenerateRequest(Object doneState, AiImagineViewModel viewModel, String prompt, int number, boolean append) {
        this.doneState = doneState;
        this.viewModel = viewModel;
        this.prompt = prompt;
        this.number = number;
        this.append = append;
    }

    @Override
    public void run() {
        // If the counter has moved on, for example to 5 while this request holds 4, a newer
        // request exists and this one does nothing.
        if (this.number == this.viewModel.requestCounter.count) {
            // Starts generation from the prompt source, passing the text and the append flag that
            // this request carries.
            AiImagineViewModel.startRequest(this.doneState, this.viewModel, ImageSource.PROMPT, this.prompt, 4, this.append, true);
        }
    }
}
