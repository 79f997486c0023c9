// Stand-in for the game's reward server, scenead_activity_service: it answers the nine POST paths that
// RewardApi, CountdownConfigApi and UserPropertyApi call, from its own in-memory state, for one user.
// Start: java stubs/rewardserver/RewardServer.java [port, default 8080]
package rewardserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RewardServer {

    private static final String PREFIX = "/scenead_activity_service/api/";
    private static final int PASS_COIN = 100;
    private static final int COUNTDOWN_SECONDS = 60;

    private final HttpServer server;
    /** Float red packets not taken yet: id to coin. */
    private final Map<Integer, Integer> packets = new TreeMap<>(Map.of(1, 20, 2, 50, 3, 88));
    /** Packets taken and not doubled yet: id to the coin awarded. */
    private final Map<Integer, Integer> taken = new HashMap<>();
    private int totalCoin;
    private int passes;
    /** The coin of the last pass award while it may still be doubled, else 0. */
    private int lastPassCoin;
    /** Reported property totals: "ball", and "virus/" + index. */
    public final Map<String, Integer> properties = new ConcurrentHashMap<>();

    public RewardServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        RewardServer rewardServer = new RewardServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Reward server on http://localhost:" + rewardServer.start());
    }

    /** Returns the port it listens on. */
    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        // UserPropertyApi and CountdownConfigApi send a doubled slash after the host, which URI would
        // read as the start of an authority: the request line's text is taken as it came.
        String path = exchange.getRequestURI().toString().replaceAll("/+", "/");
        String answer = null;
        if ("POST".equals(exchange.getRequestMethod()) && path.startsWith(PREFIX)) {
            try {
                answer = answer(path.substring(PREFIX.length()).split("/"), body);
            } catch (RuntimeException e) {
                // A path or body without the numbers it needs: answered as not found.
            }
        }
        byte[] bytes = answer == null ? "{}".getBytes(UTF_8) : answer.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // 404: no such path, or no such reward to award (unknown id, already taken or doubled).
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private synchronized String answer(String[] path, String body) {
        switch (path[0] + "/" + path[1]) {
            case "floalred/queryFloatRedPacketInfo": {
                StringJoiner list = new StringJoiner(",", "{\"floatRedPacket\":[", "]}");
                packets.forEach((id, coin) -> list.add("{\"id\":" + id + ",\"coin\":" + coin + "}"));
                return list.toString();
            }
            case "floalred/awardFloatRedPacket": {
                int id = number(body, "id");
                int coin = number(body, "coin");
                if (packets.remove(id) == null) {
                    return null;
                }
                taken.put(id, coin);
                return reward(coin);
            }
            case "floalred/awardDoubleFloadRed": {
                Integer coin = taken.remove(Integer.parseInt(path[2]));
                return coin == null ? null : reward(coin);
            }
            case "ballcustom/queryCustomPassCoin":
                return "{\"id\":" + (passes + 1) + ",\"coin\":" + PASS_COIN + "}";
            case "ballcustom/awardCustomCoin":
                passes++;
                lastPassCoin = PASS_COIN;
                return reward(PASS_COIN);
            case "ballcustom/awardCustomDoubleCoin": {
                int coin = lastPassCoin;
                lastPassCoin = 0;
                return coin == 0 ? null : reward(coin);
            }
            case "gamebaseconfig/queryBaseConfig":
                return "{\"appId\":\"" + path[2] + "\",\"countdown\":" + COUNTDOWN_SECONDS + "}";
            case "ballcustom/addBallUserProperty":
                properties.put("ball", Integer.parseInt(path[2]));
                return "{}";
            case "virusgame/addVirusUserProperty":
                properties.put("virus/" + path[2], Integer.parseInt(path[3]));
                return "{}";
            default:
                return null;
        }
    }

    private String reward(int coin) {
        totalCoin += coin;
        return "{\"coin\":" + coin + ",\"totalCoin\":" + totalCoin + "}";
    }

    private static int number(String json, String key) {
        Matcher matcher = Pattern.compile("\"" + key + "\"\\s*:\\s*(-?\\d+)").matcher(json);
        if (!matcher.find()) {
            throw new IllegalArgumentException("no " + key);
        }
        return Integer.parseInt(matcher.group(1));
    }
}
