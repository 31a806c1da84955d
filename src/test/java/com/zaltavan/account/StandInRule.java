package com.zaltavan.account;

import com.calsario.Statistics2;
import com.elvolix.common.AppConfig;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.netutil.queue.RequestQueueHolder;

import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the stand-in server in-process for one test and points the app at it (the buy tests' BuyFlow builds on
 * it; the account tests use UserFlow). (Not a test: the empty suite only lets runtest.sh take this file
 * among the test classes it runs.)
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({})
public class StandInRule extends ExternalResource {

    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0, 0);
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
        System.setProperty("yiqjk.thrift.host", "127.0.0.1");
        System.setProperty("yiqjk.thrift.port", "" + server.thriftPort());
        RequestQueueHolder.initQueue(RuntimeEnvironment.getApplication());
        // as LoadingActivity does when the app starts
        Statistics2.init(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        AppConfig.userId = -1;
        AppConfig.token = "";
        AppConfig.setUserName("");
        System.clearProperty("yiqjk.server");
        System.clearProperty("yiqjk.thrift.host");
        System.clearProperty("yiqjk.thrift.port");
        server.stop();
    }
}
