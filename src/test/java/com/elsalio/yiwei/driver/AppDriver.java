package com.elsalio.yiwei.driver;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The run driver: starts the app as a tap on its icon would (the manifest's LAUNCHER activity) and
 * plays a steps file, one step a line. After each step it prints the screen (activity and visible
 * views: class, #id, "text") and writes target/driver/NN.png. README.md lists the steps.
 * Run: mvn -q test -Dtest=AppDriver -Dsteps=FILE -Dsurefire.failIfNoSpecifiedTests=false
 */
public class AppDriver extends DriverTest {

    @Override
    protected boolean print() {
        return true;
    }

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps", "");
        if (steps.isEmpty()) {
            throw new IllegalArgumentException("give a steps file: -Dsteps=FILE");
        }
        driver.play(Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8).toArray(new String[0]));
    }
}
