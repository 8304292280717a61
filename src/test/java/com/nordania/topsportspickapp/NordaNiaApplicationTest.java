package com.nordania.topsportspickapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.appsflyer.AppsFlyerProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NordaNiaApplicationTest {

    @Test
    public void processStartCreatesTheApplicationAndStartsTracking() {
        assertSame(RuntimeEnvironment.getApplication(), NordaNiaApplication.getInstance());
        assertEquals("YOUR_APPSFLYER_DEV_KEY",
                AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.AF_KEY));
    }
}
