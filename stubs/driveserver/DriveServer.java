/*
 * Stand-in, not the real service: a small replacement for the few Google Drive v3 REST calls that
 * the app's backup makes through the served Drive client (google-api-services-drive), so that the
 * Drive backup can run and be tested on this machine. It listens on 127.0.0.1 only and keeps the
 * files in a local folder (content in <id>, metadata in <id>.json), so they outlive a restart.
 *
 *   GET    drive/v3/files?q='<id>' in parents&spaces=appDataFolder   files.list (one page)
 *   GET    drive/v3/files/<id>[?alt=media]                          files.get, metadata or content
 *   POST   upload/drive/v3/files?uploadType=resumable|multipart|media files.create with content
 *   POST   drive/v3/files                                           files.create, metadata only
 *   PATCH  upload/drive/v3/files/<id>?uploadType=...                files.update with content
 *   PATCH  drive/v3/files/<id>                                      files.update, metadata only
 *   DELETE drive/v3/files/<id>                                      files.delete (with children)
 *   PUT    <resumable session URL>                                  the content of a resumable upload
 *
 * PATCH also arrives as POST with X-HTTP-Method-Override (the JDK transport has no PATCH). The
 * "fields" parameter is ignored: every answer carries id, name, mimeType, parents, createdTime,
 * modifiedTime and size. Query terms other than "'<id>' in parents", "name = '<n>'" and
 * "mimeType = '<m>'" are ignored. No authorization is checked. Point the app at it with the
 * backup's Drive root URL setting (BackupServiceProvider.driveRootUrl = rootUrl()). Run alone
 * with `java -cp <class path> driveserver.DriveServer [port] [folder]`; it prints the root URL.
 */
package driveserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Requests go through handle, which reads the method (or its override), the query and the whole
 * body, then routes by path to the file operations or to handleUpload. Those operations share the
 * files map under the object's lock and write each change to the folder at once. A resumable
 * upload keeps its content in uploads until the Content-Range total has arrived, then becomes a
 * create or an update.
 */
public final class DriveServer implements Closeable {

    static final String APP_DATA_FOLDER = "appDataFolder";
    static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";

    private static final Pattern IN_PARENTS = Pattern.compile("'([^']*)'\\s+in\\s+parents");
    private static final Pattern NAME_IS = Pattern.compile("name\\s*=\\s*'([^']*)'");
    private static final Pattern MIME_IS = Pattern.compile("mimeType\\s*=\\s*'([^']*)'");
    private static final Pattern CONTENT_RANGE = Pattern.compile("bytes\\s+(?:(\\d+)-(\\d+)|\\*)/(\\d+|\\*)");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final File folder;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);

    /** File id -> metadata (id, name, mimeType, parents, createdTime, modifiedTime). */
    private final Map<String, Map<String, Object>> files = new LinkedHashMap<>();
    /** Resumable upload id -> [metadata or null, file id to update or null, content so far]. */
    private final Map<String, Object[]> uploads = new HashMap<>();

    private DriveServer(int port, File folder) throws IOException {
        this.folder = folder;
        Files.createDirectories(folder.toPath());
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /**
     * Starts on 127.0.0.1:port (0 picks a free one), keeping the files in folder; files already
     * kept there are served again.
     */
    public static DriveServer start(int port, File folder) throws IOException {
        return new DriveServer(port, folder);
    }

    /** The root URL to give the Drive client, e.g. "http://127.0.0.1:8090/". */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File folder = new File(args.length > 1 ? args[1] : "drive-stand-in");
        DriveServer server = start(port, folder);
        System.out.println("Drive stand-in at " + server.rootUrl() + ", files in " + folder.getAbsolutePath());
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (override != null) method = override.toUpperCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = readBody(exchange);

            boolean upload = path.startsWith("/upload/drive/v3/files");
            String rest = path.substring(upload ? "/upload/drive/v3/files".length() : Math.min(path.length(), "/drive/v3/files".length()));
            if (!upload && !path.startsWith("/drive/v3/files")) {
                error(exchange, 404, "notFound", "No such call: " + path);
                return;
            }
            String id = rest.startsWith("/") && rest.length() > 1 ? URLDecoder.decode(rest.substring(1), "UTF-8") : null;

            if (upload) {
                handleUpload(exchange, method, id, query, body);
            } else if (id == null && method.equals("GET")) {
                send(exchange, 200, list(query));
            } else if (id == null && method.equals("POST")) {
                send(exchange, 200, create(metadata(body), new byte[0]));
            } else if (id != null && method.equals("GET")) {
                if ("media".equals(query.get("alt"))) {
                    sendBytes(exchange, content(id));
                } else {
                    send(exchange, 200, metadataOf(id));
                }
            } else if (id != null && method.equals("PATCH")) {
                send(exchange, 200, update(id, metadata(body), null));
            } else if (id != null && method.equals("DELETE")) {
                delete(id);
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
            } else {
                error(exchange, 405, "methodNotAllowed", method + " " + path);
            }
        } catch (NotFound e) {
            error(exchange, 404, "notFound", "File not found: " + e.getMessage());
        } catch (RuntimeException e) {
            error(exchange, 400, "badRequest", String.valueOf(e.getMessage()));
        }
    }

    private void handleUpload(HttpExchange exchange, String method, String id, Map<String, String> query, byte[] body)
            throws IOException {
        String uploadType = query.getOrDefault("uploadType", "media");
        String uploadId = query.get("upload_id");
        if (uploadId != null) {
            // content of a resumable session, maybe in chunks
            Object[] session;
            synchronized (this) {
                session = uploads.get(uploadId);
            }
            if (session == null) throw new NotFound("upload " + uploadId);
            ByteArrayOutputStream content = (ByteArrayOutputStream) session[2];
            content.write(body);
            Matcher range = CONTENT_RANGE.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Range")));
            // complete once the declared total has arrived; a total of "*" means more chunks follow
            boolean complete = !range.matches()
                    || !range.group(3).equals("*") && Long.parseLong(range.group(3)) <= content.size();
            if (!complete) {
                exchange.getResponseHeaders().set("Range", "bytes=0-" + (content.size() - 1));
                exchange.sendResponseHeaders(308, -1);
                exchange.close();
                return;
            }
            synchronized (this) {
                uploads.remove(uploadId);
            }
            @SuppressWarnings("unchecked") Map<String, Object> meta = (Map<String, Object>) session[0];
            String fileId = (String) session[1];
            send(exchange, 200, fileId == null ? create(meta, content.toByteArray()) : update(fileId, meta, content.toByteArray()));
            return;
        }
        if (id == null && !method.equals("POST") || id != null && !method.equals("PATCH")) {
            error(exchange, 405, "methodNotAllowed", method + " upload");
            return;
        }
        switch (uploadType) {
            case "resumable": {
                String newUploadId = UUID.randomUUID().toString().replace("-", "");
                synchronized (this) {
                    uploads.put(newUploadId, new Object[]{metadata(body), id, new ByteArrayOutputStream()});
                }
                String path = "upload/drive/v3/files" + (id == null ? "" : "/" + id);
                exchange.getResponseHeaders().set("Location", rootUrl() + path + "?uploadType=resumable&upload_id=" + newUploadId);
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                return;
            }
            case "multipart": {
                byte[][] parts = multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                Map<String, Object> meta = metadata(parts[0]);
                send(exchange, 200, id == null ? create(meta, parts[1]) : update(id, meta, parts[1]));
                return;
            }
            default: {
                Map<String, Object> meta = new LinkedHashMap<>();
                send(exchange, 200, id == null ? create(meta, body) : update(id, meta, body));
            }
        }
    }

    // --- files ----------------------------------------------------------------------------------

    private synchronized Map<String, Object> list(Map<String, String> query) {
        String spaces = query.get("spaces");
        String q = query.getOrDefault("q", "");
        Matcher parent = IN_PARENTS.matcher(q);
        Matcher name = NAME_IS.matcher(q);
        Matcher mime = MIME_IS.matcher(q);
        String parentId = parent.find() ? parent.group(1) : null;
        String nameIs = name.find() ? name.group(1) : null;
        String mimeIs = mime.find() ? mime.group(1) : null;
        List<Object> found = new ArrayList<>();
        // With no spaces parameter every file is listed. The Drive service lists only the drive
        // space by default, so there appDataFolder files appear only when spaces names that space.
        if (spaces == null || Arrays.asList(spaces.split(",")).contains(APP_DATA_FOLDER)) {
            for (Map<String, Object> file : files.values()) {
                if (parentId != null && !((List<?>) file.get("parents")).contains(parentId)) continue;
                if (nameIs != null && !nameIs.equals(file.get("name"))) continue;
                if (mimeIs != null && !mimeIs.equals(file.get("mimeType"))) continue;
                found.add(withSize(file));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("kind", "drive#fileList");
        result.put("incompleteSearch", false);
        result.put("files", found);
        return result;
    }

    private synchronized Map<String, Object> create(Map<String, Object> meta, byte[] content) throws IOException {
        String id = UUID.randomUUID().toString().replace("-", "");
        String now = now();
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("kind", "drive#file");
        file.put("id", id);
        file.put("name", meta.getOrDefault("name", "Untitled"));
        file.put("mimeType", meta.getOrDefault("mimeType", "application/octet-stream"));
        Object parents = meta.get("parents");
        // A file created without parents goes into appDataFolder here. The Drive service puts such
        // a file in the root of My Drive instead.
        file.put("parents", parents instanceof List && !((List<?>) parents).isEmpty()
                ? new ArrayList<>((List<?>) parents) : Collections.singletonList(APP_DATA_FOLDER));
        file.put("createdTime", now);
        file.put("modifiedTime", now);
        files.put(id, file);
        Files.write(new File(folder, id).toPath(), content);
        save(id);
        return withSize(file);
    }

    private synchronized Map<String, Object> update(String id, Map<String, Object> meta, byte[] content) throws IOException {
        Map<String, Object> file = files.get(id);
        if (file == null) throw new NotFound(id);
        // Parents are never changed here. The Drive service moves a file through the addParents
        // and removeParents parameters of files.update, which this handler does not read.
        if (meta.get("name") != null) file.put("name", meta.get("name"));
        if (meta.get("mimeType") != null) file.put("mimeType", meta.get("mimeType"));
        file.put("modifiedTime", now());
        if (content != null) Files.write(new File(folder, id).toPath(), content);
        save(id);
        return withSize(file);
    }

    private synchronized void delete(String id) throws IOException {
        if (!files.containsKey(id)) throw new NotFound(id);
        for (String childId : new ArrayList<>(files.keySet())) {
            Map<String, Object> child = files.get(childId);
            if (child != null && ((List<?>) child.get("parents")).contains(id)) delete(childId);
        }
        files.remove(id);
        Files.deleteIfExists(new File(folder, id).toPath());
        Files.deleteIfExists(new File(folder, id + ".json").toPath());
    }

    private synchronized Map<String, Object> metadataOf(String id) {
        Map<String, Object> file = files.get(id);
        if (file == null) throw new NotFound(id);
        return withSize(file);
    }

    private synchronized byte[] content(String id) throws IOException {
        if (!files.containsKey(id)) throw new NotFound(id);
        return Files.readAllBytes(new File(folder, id).toPath());
    }

    private Map<String, Object> withSize(Map<String, Object> file) {
        Map<String, Object> copy = new LinkedHashMap<>(file);
        if (!FOLDER_MIME_TYPE.equals(file.get("mimeType"))) {
            copy.put("size", String.valueOf(new File(folder, (String) file.get("id")).length()));
        }
        return copy;
    }

    private void save(String id) throws IOException {
        Files.write(new File(folder, id + ".json").toPath(), json.toJson(files.get(id)).getBytes(StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private void load() throws IOException {
        File[] saved = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (saved == null) return;
        Arrays.sort(saved);
        for (File file : saved) {
            Map<String, Object> meta = (Map<String, Object>) json.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            if (meta != null && meta.get("id") != null) files.put((String) meta.get("id"), meta);
        }
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    // --- HTTP helpers ---------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private Map<String, Object> metadata(byte[] body) throws IOException {
        if (body.length == 0) return new LinkedHashMap<>();
        Object parsed = json.fromJson(new String(body, StandardCharsets.UTF_8));
        return parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
    }

    /** The metadata part and the content part of a multipart/related body. */
    private static byte[][] multipart(String contentType, byte[] body) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(String.valueOf(contentType));
        if (!m.find()) throw new IllegalArgumentException("multipart upload without boundary");
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length;
            if (from + 1 < body.length && body[from] == '-' && body[from + 1] == '-') break;
            int next = indexOf(body, delimiter, from);
            if (next < 0) break;
            byte[] part = Arrays.copyOfRange(body, from, next);
            int headersEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            int contentEnd = part.length;
            if (contentEnd >= 2 && part[contentEnd - 2] == '\r' && part[contentEnd - 1] == '\n') contentEnd -= 2;
            parts.add(headersEnd < 0 ? new byte[0] : Arrays.copyOfRange(part, headersEnd + 4, Math.max(headersEnd + 4, contentEnd)));
            start = next;
        }
        if (parts.size() < 2) throw new IllegalArgumentException("multipart upload needs metadata and content");
        return new byte[][]{parts.get(0), parts.get(1)};
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        try (InputStream body = in) {
            return body.readAllBytes();
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = json.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendBytes(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void error(HttpExchange exchange, int code, String reason, String message) throws IOException {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("domain", "global");
        detail.put("reason", reason);
        detail.put("message", message);
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        error.put("errors", Collections.singletonList(detail));
        send(exchange, code, Collections.singletonMap("error", error));
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String id) {
            super(id);
        }
    }
}
