package com.nordania.topsportspickapp;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (see README): starts the app's process under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        assertNotNull(NordaNiaApplication.getInstance());
        System.out.println("Started " + NordaNiaApplication.getInstance().getPackageName());
    }
}
