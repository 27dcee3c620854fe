package app.clicks;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import shared.ServiceRegistry;

/**
 * Uploads the onboarding selfies. Each upload is kept by its file's Uri with its job and entry;
 * the jobs whose upload failed wait in jobs for a retry, and retried runs when a retry pass has
 * sent each of them again.
 */
public class ImagineMeSelfieUploader {
    public final ArrayList<UploadJob> jobs = new ArrayList<>();
    public final HashMap<Uri, Pair<UploadJob, UploadEntry>> uploads = new HashMap<>();
    public final HashMap<UploadJob, Integer> fileContext = new HashMap<>();
    public Runnable retried;

    /**
     * Saves the selfie to the file and sends it; when either fails its job waits in jobs.
     */
    public void upload(Bitmap photo, File file) {
        Uri uri = Uri.fromFile(file);
        UploadEntry entry = new UploadEntry();
        this.uploads.put(uri, new Pair<>(new UploadJob(new SavedImage(file)), entry));
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            file.delete();
        }
        retryUpload(uri, entry);
    }

    /**
     * Sends the file again; when it fails once more its job goes back to the failed jobs.
     */
    public void retryUpload(Uri uri, UploadEntry entry) {
        UploadJob job = this.uploads.get(uri).first;
        try {
            entry.handle = ServiceRegistry.get(SelfieUploadServer.class).upload(new File(uri.getPath()));
        } catch (IOException e) {
            synchronized (this) {
                this.jobs.add(job);
            }
        }
        if (this.retried != null && this.fileContext.containsKey(job) && !isRetrying()) {
            this.retried.run();
        }
    }

    /**
     * Whether a job taken for a retry has not been sent again yet: it has no handle and does not
     * wait in jobs.
     */
    public synchronized boolean isRetrying() {
        for (Pair<UploadJob, UploadEntry> upload : this.uploads.values()) {
            if (upload.second.handle == null && !this.jobs.contains(upload.first)) {
                return true;
            }
        }
        return false;
    }
}
