/*
 * The flag is volatile, so a write on one thread is visible to reads on other threads.
 */
package app.clicks;

public class ParticipantInfo {
    public volatile boolean isInvited;
}
