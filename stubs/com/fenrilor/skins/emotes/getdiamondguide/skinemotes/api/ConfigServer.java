package com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the config server, which can't be had here: answers POST api/configuration and
 * api/v2/configuration on this machine's loopback address with a JSON array of the entries that its data file (config.json
 * beside this file) lists under that path for the request's package_id; [] when there are none.
 * Each request is printed. Usage: ConfigServer DATA_FILE [PORT (8080)].
 */
public final class ConfigServer {
    public static void main(String[] args) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(args[0]))).getAsJsonObject();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String path : data.keySet()) {
            server.createContext("/" + path, exchange -> {
                JsonObject request = JsonParser.parseString(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                System.out.println(exchange.getRequestMethod() + " /" + path + " " + request);
                JsonArray found = new JsonArray();
                for (JsonElement entry : data.getAsJsonArray(path)) {
                    if (entry.getAsJsonObject().get("package_id").equals(request.get("package_id"))) found.add(entry);
                }
                byte[] body = found.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
        System.out.println("Config server on http://localhost:" + port + "/");
    }
}
