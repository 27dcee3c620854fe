package app.clicks;

public class VideoState {
}
