package com.elsalio.yiwei.driver;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host the app runs on for the run driver and the job tests: Robolectric with the phone's log
 * rule (DeviceLog), the server stand-in and the app started from its icon ({@link Driver#launch}).
 * A job test extends it and plays steps with {@code driver.play(...)}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = DeviceLog.class)
public abstract class DriverTest {
    protected Driver driver;

    /** Whether each screen is printed and drawn to a PNG (the run driver). */
    protected boolean print() {
        return false;
    }

    @Before
    public void launch() throws Exception {
        driver = Driver.launch(print());
    }

    /** Fails, showing the screen's texts, unless a visible view shows exactly this text. */
    protected void assertShows(String text) {
        Assert.assertTrue("no \"" + text + "\" on\n" + driver.screen(), driver.shows(text));
    }

    @After
    public void stopServer() {
        driver.server.stop();
    }
}
