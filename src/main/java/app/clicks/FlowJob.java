package app.clicks;

import kotlinx.coroutines.Job;

public class FlowJob {
    public final Job job;

    public FlowJob(Job job) {
        this.job = job;
    }
}
