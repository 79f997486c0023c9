/*
 * Exercises RewardApi, CountdownConfigApi and UserPropertyApi against a RewardServer on a free
 * local port, whose address goes into the host property before any request. Direct results come
 * back through Result callbacks once the main looper runs, while the double requests answer only
 * through RewardEvents that each test instance collects from EventBus. One server serves the whole
 * class, so taken packets and the coin total carry from test to test, and the assertions compare
 * relative values.
 */
package com.obraren.gamesupport.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.obraren.gamesupport.data.CommonRewardDoubleBean;
import com.obraren.gamesupport.data.CommonRewardInfoBean;
import com.obraren.gamesupport.data.CommonRewardReceiveBean;
import com.obraren.gamesupport.data.CountdownConfigBean;
import com.obraren.gamesupport.general.event.RewardEvent;
import com.obraren.sceneadsdk.core.i;
import com.obraren.sceneadsdk.core.j;
import com.obraren.sceneadsdk.net.NetCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import rewardserver.RewardServer;

@RunWith(RobolectricTestRunner.class)
public class RewardApiTest {

    private static RewardServer server;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new list for every test, since JUnit makes a fresh instance per test method and only that
     * instance is registered.
     */
    private final List<RewardEvent> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port; start returns the chosen one, which goes into
        // the URL before any test sends a request.
        server = new RewardServer(0);
        System.setProperty("gamesupport.host", "http://localhost:" + server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onReward(RewardEvent event) {
        events.add(event);
    }

    /** Records what a request hands its callback. */
    static class Result<T> implements NetCallback<T> {
        T data;
        String failure;

        @Override
        public void onSuccess(T data) {
            this.data = data;
        }

        @Override
        public void onFailure(String msg) {
            // A null message becomes the text null, so a failure is still recorded and the wait
            // conditions still see it.
            failure = String.valueOf(msg);
        }
    }

    /** Runs the main looper, where Volley answers, until the condition holds or 5 s pass. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 10 ms make the 5 s limit, and a timeout ends the loop silently, leaving
        // the callers' assertions to fail. Each round sleeps so Volley's worker threads can
        // deliver, then runs what reached the main looper.
        for (int n = 0; n < 500 && !condition.getAsBoolean(); n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T> T awaitData(Result<T> result) throws InterruptedException {
        await(() -> result.data != null || result.failure != null);
        // The failure text is the assertion message: a server failure fails showing it, while a
        // timeout leaves both fields null and fails with no message.
        assertNotNull(result.failure, result.data);
        return result.data;
    }

    /** Waits for the two events of a double request: 0, then the given one, which it returns. */
    private RewardEvent awaitEvents(int what) throws InterruptedException {
        // Both the sent event and the answer must arrive; their order is then checked, so an
        // answer posted before the 0 fails.
        await(() -> events.size() == 2);
        assertEquals(0, events.get(0).getWhat());
        assertEquals(what, events.get(1).getWhat());
        return events.get(1);
    }

    @Test
    public void floatRedPacketIsListedTakenAndDoubled() throws Exception {
        RewardApi api = RewardApi.getInstance(app);
        Result<List<CommonRewardInfoBean>> list = new Result<>();
        api.queryFloatRedPacket(list);
        // Uses whichever packet the server still lists first, since an earlier test in the same
        // run may have taken some.
        CommonRewardInfoBean packet = awaitData(list).get(0);

        Result<CommonRewardReceiveBean> award = new Result<>();
        api.awardFloatRedPacket(packet.getCoin(), packet.getId(), award);
        CommonRewardReceiveBean received = awaitData(award);
        assertEquals(packet.getCoin(), received.getCoin());

        api.awardDoubleFloatRed(packet.getId());
        CommonRewardDoubleBean doubled = (CommonRewardDoubleBean) awaitEvents(1).getData();
        assertEquals(packet.getCoin(), doubled.getCoin());
        // Compared with the first award's total rather than a fixed number: if an award of 20 left
        // the total at 120, the double must report 20 and 140.
        assertEquals(received.getTotalCoin() + packet.getCoin(), doubled.getTotalCoin());
    }

    @Test
    public void customPassCoinIsAwardedAndDoubled() throws Exception {
        RewardApi api = RewardApi.getInstance(app);
        Result<CommonRewardInfoBean> pass = new Result<>();
        api.queryCustomPassCoin("18508", pass);
        int coin = awaitData(pass).getCoin();

        Result<CommonRewardReceiveBean> award = new Result<>();
        api.awardCustomCoin(award);
        assertEquals(coin, awaitData(award).getCoin());

        api.awardCustomDoubleCoin();
        assertEquals(coin, ((CommonRewardDoubleBean) awaitEvents(1).getData()).getCoin());
    }

    @Test
    public void unknownPacketIsRefused() throws Exception {
        RewardApi api = RewardApi.getInstance(app);
        Result<CommonRewardReceiveBean> award = new Result<>();
        // Id 999 is never among the server's packets, so the award is refused and only onFailure
        // runs.
        api.awardFloatRedPacket(10, 999, award);
        await(() -> award.failure != null);
        assertNull(award.data);
        assertNotNull(award.failure);

        api.awardDoubleFloatRed(999);
        awaitEvents(2);
    }

    @Test
    public void countdownConfigIsQueried() throws Exception {
        Result<CountdownConfigBean> config = new Result<>();
        CountdownConfigApi.getInstance(app).queryCountdownConfig("18508", config);
        assertEquals("18508", awaitData(config).getAppId());
        assertEquals(60, config.data.getCountdown());
    }

    @Test
    public void propertiesAreReportedOnlyForBallAppIds() throws Exception {
        UserPropertyApi api = UserPropertyApi.getInstance(app);
        // Restarts the ad SDK stub with only a product id, which decides where UserPropertyApi
        // sends each property.
        j.a(app, i.r().o("18801").a());
        api.setBallProperty(25);
        api.setVirusProperty(7);
        // Under this product id both calls go out as virus properties: the ball value at index 1
        // and the virus value at index 0.
        await(() -> server.properties.size() == 2);
        assertEquals(Integer.valueOf(25), server.properties.get("virus/1"));
        assertEquals(Integer.valueOf(7), server.properties.get("virus/0"));

        j.a(app, i.r().o("18810").a());
        api.setBallProperty(30);
        api.addBallUserProperty(40);
        // Waiting for the ball entry is enough: virus/1 still holding 25 shows setBallProperty(30)
        // reported nothing, while getBallProperty returns the 30 kept locally.
        await(() -> server.properties.containsKey("ball"));
        assertEquals(Integer.valueOf(40), server.properties.get("ball"));
        assertEquals(Integer.valueOf(25), server.properties.get("virus/1"));
        assertEquals(30, api.getBallProperty());
    }
}
