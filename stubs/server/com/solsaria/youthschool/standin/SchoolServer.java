// Stand-in for the school's servers (every host of constants.Configuration points here): an HTTP
// server on loopback that answers every path with HTTP 200 and the envelope the app reads. A path
// gets the body its caller gave it with answer(path, body) or, when started by main, the file
// <answers dir><path>.json; else {"code":200,"msg":"","data":null}. Every request is kept for the
// caller to read. No business logic.
package com.solsaria.youthschool.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class SchoolServer {
    public static final String EMPTY = "{\"code\":200,\"msg\":\"\",\"data\":null}";

    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();
    private final File answersDir;
    private final boolean print;

    private SchoolServer(int port, File answersDir, boolean print) throws IOException {
        this.answersDir = answersDir;
        this.print = print;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "school-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts on the given port of 127.0.0.1 (0: any free port). */
    public static SchoolServer start(int port) throws IOException {
        return new SchoolServer(port, null, false);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port" */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The body to answer this path with (the path without the query), from now on. */
    public void answer(String path, String body) {
        answers.put(path, body);
    }

    public List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests to this path (without the query), oldest first. */
    public List<Recorded> requests(String path) {
        List<Recorded> list = new ArrayList<>();
        for (Recorded r : requests) {
            if (r.path.equals(path)) {
                list.add(r);
            }
        }
        return list;
    }

    /** The last request to this path, or null. */
    public Recorded last(String path) {
        List<Recorded> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Forgets the answers and the requests. */
    public void reset() {
        answers.clear();
        requests.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Recorded r = new Recorded(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), readAll(exchange.getRequestBody()));
            requests.add(r);
            String body = answers.get(r.path);
            if (body == null && answersDir != null) {
                File file = new File(answersDir, r.path + ".json");
                if (file.isFile()) {
                    body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                }
            }
            if (body == null) {
                body = EMPTY;
            }
            if (print) {
                System.out.println("[server] " + r + "\n[server]   -> " + body);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * java ... SchoolServer [port (8790)] [answers dir]: runs until killed, printing each request and
     * its answer. A request to /a/b is answered with the file <answers dir>/a/b.json when it exists.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8790;
        File dir = args.length > 1 ? new File(args[1]) : null;
        SchoolServer s = new SchoolServer(port, dir, true);
        System.out.println("[server] school stand-in on " + s.url() + (dir == null ? "" : ", answers in " + dir.getAbsolutePath()));
    }
}
