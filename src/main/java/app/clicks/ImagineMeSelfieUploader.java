package app.clicks;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import shared.ServiceRegistry;

/**
 * Uploads the onboarding selfies. Each upload is kept by its file's Uri with its job and entry;
 * the jobs whose upload failed wait in jobs for a retry.
 */
public class ImagineMeSelfieUploader {
    public final ArrayList<UploadJob> jobs = new ArrayList<>();
    public final HashMap<Uri, Pair2<UploadJob, UploadEntry>> uploads = new HashMap<>();
    public final HashMap<UploadJob, Integer> fileContext = new HashMap<>();

    /**
     * Sends the file again; when it fails once more its job goes back to the failed jobs.
     */
    public void retryUpload(Uri uri, UploadEntry entry) {
        try {
            entry.handle = ServiceRegistry.get(SelfieUploadServer.class).upload(new File(uri.getPath()));
        } catch (IOException e) {
            synchronized (this) {
                this.jobs.add(this.uploads.get(uri).first);
            }
        }
    }
}
