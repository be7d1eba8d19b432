// Stand-in for the backend that commands the vending machines (its HTTP API and its socket.io channel).
// Not the real server: it answers each request from a JSON file in a data folder and prints what the app sent.
//
// The app reaches it through one setting: the JVM's HTTP(S) proxy (http[s].proxyHost/Port = this machine), beside
// it javax.net.ssl.trustStore naming a store of the root certificate that the stand-in makes at start.
// Every server address the app names (HOST, HOST1, HOST2, SOCKETHOST, socketPath1/2, the HOST defaults) then
// connects to 127.0.0.1 only; without the setting those addresses stay as they are.
// - HTTP: a request for http://any-host:port/a/b answers data/a/b.json; if data/a/b/ is a folder, the file named
//   after the first request parameter value that has one (data/a/b/<value>.json), else data/a/b/default.json;
//   no file: a plain success envelope {"code":200,"msg":"success"}.
// - HTTPS: a CONNECT tunnel speaks TLS with a certificate for the tunnel's host, signed by that root, and is then
//   answered as plain HTTP is (its requests printed as https://host:port/path).
// - socket.io (requests under /socket.io/): tunnelled to a netty-socketio server that accepts the connection and
//   acks every event with data/socket/<event>.json, or {"code":200} when there is none.
// Data folders: searched in order (a test's own first); the start uses system property backend.data
// (default stubs/backend/data).
package standin;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class Backend implements AutoCloseable {
    private volatile File[] data;
    /** The events the app emits on its socket (the channel's protocol); the server acks each. */
    private static final String[] APP_EVENTS = {
            "account", "appRestart", "cancelSyUi", "delFile", "delMovie", "downloadFile", "getVersions",
            "getVoices", "screenCapture", "screenCloses", "screenRestarts", "send1HdRemain", "send1LhRemain",
            "send1More", "send1change", "send1guandao", "send1update", "send1updateFreezer", "send2", "send21",
            "send22", "sends101", "sends103", "sends201", "sends203", "setVoices", "shipment", "socketsessionid",
            "startAd", "startMachineAd", "stopAd", "stopMachineAd", "sweepCodeOCDoor", "syGoods", "syLanguage",
            "syPf", "syPfFrozen", "syScreenTimer", "syUI", "syUIPIC", "syUISet", "testy", "update11", "updateApks",
            "viewFiles"
    };

    private final ServerSocket http;
    private final SocketIOServer io;
    private final int ioPort;
    private final PrintStream log;
    /** The root that signs each https host's certificate (the app's JVM trusts it through useAsProxy). */
    private final HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).build();
    private final Map<String, SSLSocketFactory> tls = new ConcurrentHashMap<>();
    /** Requests being answered right now. */
    public final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    /** Every request and event received, one line each (tests read it). */
    public final List<String> received = new CopyOnWriteArrayList<>();

    public Backend(int port, PrintStream log, File... data) throws IOException {
        this.data = data;
        this.log = log;
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ioPort = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(ioPort);
        io = new SocketIOServer(config);
        io.addConnectListener(client -> record("SOCKET connect " + client.getHandshakeData().getUrl()));
        io.addEventInterceptor((client, event, args, ack) -> {
            record("SOCKET " + event + " " + args);
            if (ack.isAckRequested()) {
                ack.sendAckData(read(find("socket/" + event), "{\"code\":200}"));
            }
        });
        List<String> events = socketEvents();
        events.addAll(java.util.Arrays.asList(APP_EVENTS));
        for (String event : events) {
            io.addEventListener(event, Object.class, (client, arg, ack) -> { });
        }
        io.start();
        http = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "backend-http");
        accept.setDaemon(true);
        accept.start();
    }

    /** Answers from these folders from now on, the first that has a file winning. */
    public void setData(File... folders) {
        data = folders;
    }

    /** The port to give http.proxyHost=127.0.0.1 / http.proxyPort. */
    public int port() {
        return http.getLocalPort();
    }

    /** Points the JVM's HTTP and HTTPS at this stand-in (the one setting), trusting the root it signs with. */
    public void useAsProxy() throws IOException {
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port()));
        }
        File store = File.createTempFile("standin", ".p12");
        store.deleteOnExit();
        try (OutputStream out = Files.newOutputStream(store.toPath())) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(null, null);
            keys.setCertificateEntry("standin", root.certificate());
            keys.store(out, "standin".toCharArray());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
    }

    private List<String> socketEvents() {
        List<String> events = new ArrayList<>();
        for (File folder : data) {
            String[] files = new File(folder, "socket").list();
            if (files != null) {
                for (String f : files) {
                    if (f.endsWith(".json")) events.add(f.substring(0, f.length() - 5));
                }
            }
        }
        return events;
    }

    private void record(String line) {
        received.add(line);
        log.println("BACKEND " + line);
    }

    private void acceptLoop() {
        while (!http.isClosed()) {
            try {
                Socket s = http.accept();
                Thread t = new Thread(() -> serve(s), "backend-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            String origin = "";
            while (true) {
                String head = readHead(in);
                if (head == null) return;
                String[] lines = head.split("\r\n");
                String[] start = lines[0].split(" ");
                Map<String, String> headers = new LinkedHashMap<>();
                for (int i = 1; i < lines.length; i++) {
                    int c = lines[i].indexOf(':');
                    if (c > 0) headers.put(lines[i].substring(0, c).trim().toLowerCase(), lines[i].substring(c + 1).trim());
                }
                if ("CONNECT".equals(start[0])) {
                    record("CONNECT " + start[1]);
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    origin = "https://" + start[1];
                    URI host = URI.create(origin);
                    SSLSocket secure = (SSLSocket) tls(host.getHost()).createSocket(socket, host.getHost(), host.getPort(), true);
                    secure.setUseClientMode(false);
                    in = secure.getInputStream();
                    out = secure.getOutputStream();
                    continue;
                }
                URI uri = URI.create(origin + start[1]);
                String target = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
                if (uri.getRawPath().startsWith("/socket.io/")) {
                    tunnel(socket, in, out, start[0] + " " + target + " " + start[2], lines);
                    return;
                }
                inFlight.incrementAndGet();
                try {
                    respond(out, start[0], uri, headers, readBody(in, headers));
                } finally {
                    inFlight.decrementAndGet();
                }
            }
        } catch (IOException e) {
            // the app closed the connection
        }
    }

    private void respond(OutputStream out, String method, URI uri, Map<String, String> headers, byte[] body) throws IOException {
        String path = uri.getRawPath();
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(uri.getRawQuery(), params);
        String type = headers.getOrDefault("content-type", "");
        String shown;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
            shown = "form " + params;
        } else if (type.startsWith("multipart/")) {
            shown = "multipart " + parts(new String(body, StandardCharsets.ISO_8859_1), params) + " " + params;
        } else {
            shown = body.length == 0 ? "query " + params : "body " + new String(body, StandardCharsets.UTF_8);
        }
        record(method + " " + ("https".equals(uri.getScheme()) ? "https://" : "") + uri.getHost() + ":" + uri.getPort() + path + " " + shown);
        String rel = URLDecoder.decode(path, StandardCharsets.UTF_8).replaceAll("^/+", "").replace("..", "");
        String json = read(answerFile(rel, params), "{\"code\":200,\"msg\":\"success\"}");
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 200 OK\r\nContent-Type: application/json;charset=UTF-8\r\nContent-Length: " + bytes.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    /** Server sockets for HOST: a certificate for it, signed by the root. */
    private SSLSocketFactory tls(String host) {
        return tls.computeIfAbsent(host, h -> new HandshakeCertificates.Builder()
                .heldCertificate(new HeldCertificate.Builder().addSubjectAlternativeName(h).signedBy(root).build())
                .build().sslSocketFactory());
    }

    private File answerFile(String rel, Map<String, String> params) {
        for (String value : params.values()) {
            File f = find(rel + "/" + value);
            if (!value.isEmpty() && !value.contains("/") && f.isFile()) return f;
        }
        File f = find(rel);
        return f.isFile() ? f : find(rel + "/default");
    }

    /** The first folder's file NAME.json that exists (or the last folder's, missing). */
    private File find(String name) {
        File f = null;
        for (File folder : data) {
            f = new File(folder, name + ".json");
            if (f.isFile()) return f;
        }
        return f;
    }

    private static String read(File f, String fallback) {
        try {
            return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : fallback;
        } catch (IOException e) {
            return fallback;
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Names of the multipart parts; plain fields go into params, files are listed by name and size. */
    private static List<String> parts(String body, Map<String, String> params) {
        List<String> names = new ArrayList<>();
        for (String part : body.split("\r\n--")) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String value = part.substring(sep + 4);
            if (head.contains("filename=")) {
                names.add(name.group(1) + "(file " + value.length() + " bytes)");
            } else {
                params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return names;
    }

    private void tunnel(Socket client, InputStream in, OutputStream out, String requestLine, String[] lines) throws IOException {
        try (Socket upstream = new Socket(InetAddress.getLoopbackAddress(), ioPort)) {
            StringBuilder head = new StringBuilder(requestLine).append("\r\n");
            for (int i = 1; i < lines.length; i++) {
                if (!lines[i].toLowerCase().startsWith("proxy-connection")) head.append(lines[i]).append("\r\n");
            }
            head.append("\r\n");
            OutputStream up = upstream.getOutputStream();
            up.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            up.flush();
            Thread pump = new Thread(() -> copy(in, up), "backend-tunnel");
            pump.setDaemon(true);
            pump.start();
            copy(upstream.getInputStream(), out);
        }
    }

    private static void copy(InputStream from, OutputStream to) {
        byte[] buf = new byte[8192];
        try {
            for (int n; (n = from.read(buf)) > 0; ) {
                to.write(buf, 0, n);
                to.flush();
            }
        } catch (IOException e) {
            // either side closed
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int state = 0;
        for (int b; (b = in.read()) >= 0; ) {
            buf.write(b);
            state = (b == '\r' && (state == 0 || state == 2)) ? state + 1 : (b == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
            if (state == 4) return buf.toString(StandardCharsets.ISO_8859_1.name()).trim();
        }
        return null;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            while (true) {
                String size = readLine(in);
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    readLine(in);
                    return body.toByteArray();
                }
                body.write(in.readNBytes(n));
                readLine(in);
            }
        }
        int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
        body.write(in.readNBytes(length));
        return body.toByteArray();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b; (b = in.read()) >= 0 && b != '\n'; ) {
            if (b != '\r') line.append((char) b);
        }
        return line.toString();
    }

    @Override
    public void close() throws IOException {
        http.close();
        io.stop();
    }

    /** Starts the stand-in alone: java standin.Backend [port] (data folder: -Dbackend.data). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8888;
        Backend backend = new Backend(port, System.out, dataFolder());
        System.out.println("BACKEND listening on 127.0.0.1:" + backend.port() + " (use as HTTP proxy), data " + dataFolder());
        Thread.currentThread().join();
    }

    public static File dataFolder() {
        return new File(System.getProperty("backend.data", "stubs/backend/data"));
    }
}
