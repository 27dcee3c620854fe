package app.clicks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Imagine Me server: while reachable it keeps the bytes of each selfie it is
 * sent under a handle, and makes images only from at least three of them (else it answers code 7).
 */
public class SelfieUploadServer {
    public final Map<String, byte[]> selfies = new LinkedHashMap<>();
    public boolean reachable = true;

    public synchronized String upload(File file) throws IOException {
        if (!this.reachable) {
            throw new IOException("Imagine Me server unreachable");
        }
        String handle = "selfie-" + (this.selfies.size() + 1);
        this.selfies.put(handle, Files.readAllBytes(file.toPath()));
        return handle;
    }

    public synchronized int createImages(List<String> handles) {
        int known = 0;
        for (String handle : handles) {
            known += this.selfies.containsKey(handle) ? 1 : 0;
        }
        return known >= 3 ? 0 : 7;
    }
}
