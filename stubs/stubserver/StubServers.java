// A local stand-in for the web services the app reaches (the movie catalogue API, its image host, the
// video thumbnail host, the country list and the download search): an HTTPS server on 127.0.0.1:443 and
// an HTTP server on 127.0.0.1:80 that pick the service by the Host header. Tests map the host names to
// 127.0.0.1 with -Djdk.net.hosts.file=target/stubs/hosts and trust target/stubs/keystore.p12 (both made
// by build/android.py); the same key store is the HTTPS server's key.
//
// The HTTP/1.1 handling is a small one of its own. Like a real server, it refuses (400) a request
// target that is not a valid URI, e.g. one with a raw space in its query.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Binds both ports once per JVM in start, then serve gives each listening socket a daemon accept
 * thread that hands every connection to a cached pool of daemon workers. Each connection loops
 * over requests: connection reads the request line and headers, answer picks the Service by the
 * Host header with its port stripped, and the result goes back with Content-Length, the body left
 * out for HEAD. Nothing here closes the listening sockets; the daemon threads end with the JVM.
 */
public final class StubServers {

    /** JVM-wide flag: Robolectric loads this class once per sandbox, System properties are shared. */
    private static final String STARTED = "stubserver.started";
    /** An interned literal is the same object in every class loader of the JVM. */
    private static final String LOCK = "stubserver.StubServers.lock";

    private StubServers() {
    }

    /**
     * Starts the servers unless this JVM already did. A port already taken (BindException) counts as
     * "already running", in this JVM or another process.
     */
    public static void start() {
        synchronized (LOCK) {
            if (System.getProperty(STARTED) != null) {
                return;
            }
            Map<String, Service> hosts = new HashMap<>();
            hosts.put("api.themoviedb.org", new Catalogue());
            hosts.put("image.tmdb.org", Images::tmdb);
            hosts.put("i.ytimg.com", Images::youtube);
            hosts.put("countries.example", new Countries());
            hosts.put("downloads.example", new Downloads());
            String state = "running";
            try {
                InetAddress local = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
                try {
                    serve(sslContext().getServerSocketFactory().createServerSocket(443, 50, local), hosts);
                } catch (BindException e) {
                    state = "elsewhere";
                    System.err.println("stubserver: port 443: " + e.getMessage() + " (taken as already running)");
                }
                try {
                    serve(new ServerSocket(80, 50, local), hosts);
                } catch (BindException e) {
                    state = "elsewhere";
                    System.err.println("stubserver: port 80: " + e.getMessage() + " (taken as already running)");
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(STARTED, state);
        }
    }

    /** Starts the servers and blocks, for manual runs. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stubserver: " + System.getProperty(STARTED) + " on 127.0.0.1:443 (HTTPS) and :80 (HTTP)");
        while (true) {
            Thread.sleep(Long.MAX_VALUE);
        }
    }

    private static SSLContext sslContext() throws IOException {
        String path = System.getProperty("javax.net.ssl.trustStore", "target/stubs/keystore.p12");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        try (InputStream in = new FileInputStream(path)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw new IOException("stubserver: key store " + path + ": " + e.getMessage(), e);
        } catch (Exception e) {
            throw new IllegalStateException("stubserver: TLS setup from " + path + " failed", e);
        }
    }

    // ---- a small HTTP/1.1 server: GET and HEAD, keep-alive, answers with Content-Length ----

    /** One service of a host: a request in, an answer out. */
    interface Service {
        Response answer(Request request) throws IOException;
    }

    static final class Request {
        final String method;
        final URI uri;
        final Map<String, String> headers; // names in lower case

        Request(String method, URI uri, Map<String, String> headers) {
            this.method = method;
            this.uri = uri;
            this.headers = headers;
        }

        /** The path, decoded. */
        String path() {
            return uri.getPath();
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** The query parameters, decoded. */
        Map<String, String> query() {
            Map<String, String> params = new LinkedHashMap<>();
            String raw = uri.getRawQuery();
            if (raw != null && !raw.isEmpty()) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), decode(eq < 0 ? "" : pair.substring(eq + 1)));
                }
            }
            return params;
        }
    }

    static final class Response {
        final int status;
        final String type;
        final byte[] body;

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Response text(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Response json(int status, JsonElement json) {
            return new Response(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void serve(ServerSocket socket, Map<String, Service> hosts) {
        ExecutorService workers = Executors.newCachedThreadPool(r -> daemon(r, "stubserver-" + socket.getLocalPort()));
        daemon(() -> {
            while (true) {
                try {
                    Socket connection = socket.accept();
                    workers.execute(() -> connection(connection, hosts));
                } catch (IOException e) {
                    System.err.println("stubserver: accept on " + socket.getLocalPort() + ": " + e);
                }
            }
        }, "stubserver-accept-" + socket.getLocalPort()).start();
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    private static void connection(Socket socket, Map<String, Service> hosts) {
        try (socket) {
            socket.setSoTimeout(30_000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            while (true) {
                String line = readLine(in);
                while (line != null && line.isEmpty()) {
                    line = readLine(in);
                }
                if (line == null) {
                    return;
                }
                Map<String, String> headers = new HashMap<>();
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int colon = h.indexOf(':');
                    if (colon > 0) {
                        headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                    }
                }
                long length = headers.containsKey("content-length") ? Long.parseLong(headers.get("content-length")) : 0;
                // Only a Content-Length body is skipped; a chunked request body, which an HTTP/1.1
                // server must accept, is not decoded here, so its bytes would be read as the next
                // request line.
                in.skipNBytes(length); // a request body is not used

                int first = line.indexOf(' ');
                int last = line.lastIndexOf(' ');
                String version = last > first ? line.substring(last + 1) : "";
                String method = first > 0 ? line.substring(0, first) : "";
                Response response;
                if (last <= first || !version.startsWith("HTTP/")) {
                    response = Response.text(400, "bad request line");
                } else {
                    response = answer(method, line.substring(first + 1, last), headers, hosts);
                }
                boolean keepAlive = version.equals("HTTP/1.1") && !"close".equalsIgnoreCase(headers.get("connection"));
                String head = "HTTP/1.1 " + response.status + " " + reason(response.status) + "\r\n"
                        + "Content-Type: " + response.type + "\r\n"
                        + "Content-Length: " + response.body.length + "\r\n"
                        + "Connection: " + (keepAlive ? "keep-alive" : "close") + "\r\n\r\n";
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                if (!method.equals("HEAD")) {
                    out.write(response.body);
                }
                out.flush();
                if (!keepAlive) {
                    return;
                }
            }
        } catch (IOException | RuntimeException e) {
            // the client went away, timed out or sent nonsense: drop the connection
        }
    }

    private static Response answer(String method, String target, Map<String, String> headers, Map<String, Service> hosts) {
        try {
            if (!method.equals("GET") && !method.equals("HEAD")) {
                return Response.text(405, "only GET here");
            }
            // A request with no Host header falls through to the 404 for an unknown host here,
            // while an HTTP/1.1 server answers such a request with 400.
            String host = headers.getOrDefault("host", "").replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            Service service = hosts.get(host);
            if (service == null) {
                return Response.text(404, "unknown host " + host);
            }
            return service.answer(new Request(method, new URI(target), headers));
        } catch (URISyntaxException e) {
            return Response.text(400, "bad request target");
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return Response.text(500, String.valueOf(e));
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                return line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
            }
            if (b != '\r') {
                line.write(b);
            }
            if (line.size() > 16384) {
                throw new IOException("line too long");
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            default: return "Internal Server Error";
        }
    }

    // ---- helpers shared by the services ----

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** A JSON class-path resource, e.g. "/ads-config.json" or "/stubserver/data/movies.json". */
    static JsonElement resource(String name) {
        InputStream in = StubServers.class.getResourceAsStream(name);
        if (in == null) {
            throw new IllegalStateException("stubserver: class-path resource " + name + " missing");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The settings object "EXTRA" of /ads-config.json (KEY, WALLPAPER_API, URL). */
    static JsonObject extra() {
        return resource("/ads-config.json").getAsJsonObject().getAsJsonObject("EXTRA");
    }
}
