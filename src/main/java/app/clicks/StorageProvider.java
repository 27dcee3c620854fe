package app.clicks;

public class StorageProvider {
}
