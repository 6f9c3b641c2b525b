package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;
import static org.junit.Assert.*;

import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = server(null);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void job1_guideThenFiveTabs() {
        MainActivity main = startApp();
        String shown = texts(main);
        System.out.println(shown);
        for (String tab : new String[]{"货源", "商学院", "活动", "店铺", "我的"}) {
            assertTrue(tab, shown.contains(tab));
        }
        assertTrue(shown, shown.contains("坚果礼盒"));
    }
}
