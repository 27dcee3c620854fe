/*
 * A user's push name, fixed at construction; UserState stores an empty one when none is saved.
 */
package app.clicks;

public class UserInfo {
    public final String pushName;

    public UserInfo(String pushName) {
        this.pushName = pushName;
    }
}
