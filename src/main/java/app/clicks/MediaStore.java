package app.clicks;

public class MediaStore {
}
