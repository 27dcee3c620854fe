/*
 * One Robolectric test reads the screen class from a system property, hands it to Screens and
 * prints what the root view shows; native graphics mode makes the drawn screenshot hold real
 * rendered pixels.
 */
package com.wewhatsapp.host;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start: opens the screen named by -Dscreen, prints the texts it shows and saves a
 * screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("screen");
        // Without the property the test stops here with a message saying how to name the screen.
        if (name == null) {
            throw new IllegalArgumentException("Name the screen with -Dscreen=<class>");
        }
        Object screen = Screens.open(Class.forName(name));
        View root = Screens.rootOf(screen);
        System.out.println("Screen " + name + " shows:");
        for (String text : Screens.texts(root)) {
            System.out.println("  " + text);
        }
        // The path is relative to the working directory and uses the simple name, so
        // -Dscreen=com.example.ChatActivity writes target/screens/ChatActivity.png, and two
        // classes with the same simple name overwrite each other.
        File file = new File("target/screens/" + Class.forName(name).getSimpleName() + ".png");
        Screens.screenshot(root, file);
        System.out.println("Screenshot: " + file.getPath());
    }
}
