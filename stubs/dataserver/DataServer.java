// Stand-in for the data server http://resource.example, which can't be reached here:
// it serves the JSON files of a data folder.
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DataServer {

    public static HttpServer start(File dir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, dir);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, File dir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/getOssUrlByDataId")) {
            String query = exchange.getRequestURI().getQuery();
            String id = "";
            for (String pair : query == null ? new String[0] : query.split("&")) {
                id = pair.startsWith("dataId=") ? pair.substring("dataId=".length()) : id;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String json = isPlainName(id) && new File(dir, id + ".json").isFile()
                    ? "{\"code\":10000,\"msg\":\"success\",\"data\":\"http://" + host + "/files/" + id + ".json\"}"
                    : "{\"code\":10001,\"msg\":\"" + escape("no data for dataId " + id) + "\",\"data\":null}";
            send(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = path.startsWith("/files/") ? path.substring("/files/".length()) : "";
        File file = new File(dir, name);
        if (isPlainName(name) && file.isFile()) {
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static boolean isPlainName(String name) {
        return !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.contains("..");
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : "stubs/dataserver/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        HttpServer server = start(dir, port);
        System.out.println("data server: http://127.0.0.1:" + server.getAddress().getPort());
    }
}
