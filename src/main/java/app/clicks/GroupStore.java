package app.clicks;

public class GroupStore {
}
