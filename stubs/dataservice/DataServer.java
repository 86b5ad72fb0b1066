package dataservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the maker's data web service, which can't be had: serves on this machine, from a
 * data file such as data.json beside this file,
 * GET /herds?account=NAME, the account's herds as [{id, name, customerName}], and
 * GET /animal?herd=ID&amp;cowNumber=N (or &amp;birthId=B), the herd's animal, or 404.
 */
public final class DataServer {
    private DataServer() {
    }

    public static HttpServer start(int port, Path data) throws IOException, JSONException {
        JSONArray herds = new JSONObject(Files.readString(data)).getJSONArray("herds");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
            String answer;
            try {
                answer = answer(herds, exchange.getRequestURI().getPath(), query);
            } catch (JSONException e) {
                answer = null;
            }
            byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String answer(JSONArray herds, String path, Map<String, String> query) throws JSONException {
        if (path.equals("/herds")) {
            JSONArray result = new JSONArray();
            for (int i = 0; i < herds.length(); i++) {
                JSONObject herd = herds.getJSONObject(i);
                JSONArray accounts = herd.getJSONArray("accounts");
                for (int j = 0; j < accounts.length(); j++) {
                    if (accounts.getString(j).equals(query.get("account"))) {
                        result.put(new JSONObject().put("id", herd.getLong("id"))
                                .put("name", herd.getString("name")).put("customerName", herd.getString("customerName")));
                    }
                }
            }
            return result.toString();
        }
        if (path.equals("/animal")) {
            for (int i = 0; i < herds.length(); i++) {
                JSONObject herd = herds.getJSONObject(i);
                JSONArray animals = String.valueOf(herd.getLong("id")).equals(query.get("herd")) ? herd.getJSONArray("animals") : new JSONArray();
                for (int j = 0; j < animals.length(); j++) {
                    JSONObject animal = animals.getJSONObject(j);
                    for (String key : new String[]{"cowNumber", "birthId"}) {
                        if (animal.getString(key).equals(query.get(key))) {
                            return animal.toString();
                        }
                    }
                }
            }
        }
        return null;
    }
}
