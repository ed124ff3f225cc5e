package portal;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.security.KeyStore;
import java.time.Instant;
import java.util.*;

import okhttp3.*;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.*;
import okhttp3.tls.*;
import okio.Buffer;

/**
 * Stand-in for the portal backend, https://portal.example/ on port 443 here (stubs/hosts): serves
 * stubs/www and uploads, answers stubs/data.json's routes, computes the rest; else 404.
 */
public class PortalStub extends Dispatcher {

    private final JsonObject data;
    private final Map<String, Map<String, String>> messages = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> subscriptions = new HashSet<>();
    private int lastId;
    private int openings;

    private PortalStub() throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/data.json"))).getAsJsonObject();
    }

    /**
     * Starts the stub once a JVM, its certificate first written to javax.net.ssl.trustStore.
     */
    public static synchronized void start() throws Exception {
        if (System.setProperty("portal.stub", "started") != null) {
            return;
        }
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("portal.example").build();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("portal", certificate.certificate());
        try (OutputStream out = new FileOutputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            trust.store(out, System.getProperty("javax.net.ssl.trustStorePassword").toCharArray());
        }
        MockWebServer server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        server.setDispatcher(new PortalStub());
        server.start(443);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        try {
            return answer(request.getMethod() + " " + request.getRequestUrl().encodedPath(), params(request));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private MockResponse answer(String route, Map<String, String> in) throws IOException {
        if (data.has(route)) {
            return ok(data.get(route));
        }
        Map<String, String> message = messages.get(in.get("id"));
        List<JsonElement> channel = channels("id", in.get("channelId"));
        JsonElement records = data.getAsJsonObject("points").get(in.getOrDefault("memberId", ""));
        JsonArray points = records != null ? records.getAsJsonArray() : new JsonArray();
        switch (route) {
            case "POST /configapi/api/config/channel/getChannelList":
                return ok(Map.of("list", channels("parent", "")));
            case "POST /configapi/api/config/channel/getChildChannelListByCode":
                return ok(Map.of("children", channels("parent", in.get("code"))));
            case "POST /configapi/api/config/channel/getChannelById":
                return reply(!channel.isEmpty(), channel.isEmpty() ? null : Map.of("data", channel.get(0)));
            case "POST /memberapi/api/member/subscribe":
                if (channel.isEmpty() || !in.containsKey("memberId")) {
                    return reply(false, null);
                }
                subscriptions.add(in.get("memberId") + " " + in.get("channelId"));
                return ok(null);
            case "POST /integralapi/api/integral/detail/list":
                return ok(Map.of("list", points));
            case "POST /integralapi/api/integral/user/query":
                int total = 0;
                for (JsonElement record : points) {
                    total += record.getAsJsonObject().get("points").getAsInt();
                }
                return ok(Map.of("total", total));
            case "GET /operationapi/api/operation/statistics/openApp":
                if (!in.containsKey("deviceId") || !in.containsKey("version")) {
                    return reply(false, null);
                }
                return ok(Map.of("count", ++openings));
            case "POST /govapi/api/app/image/upload":
                if (!in.containsKey("file")) {
                    return reply(false, null);
                }
                String path = "/uploads/" + (uploads.size() + 1);
                uploads.put(path, in.get("file").getBytes(ISO_8859_1));
                return ok(Map.of("url", "https://portal.example" + path));
            case "POST /govapi/api/addAppMessageBorad":
                if (in.getOrDefault("title", "").isEmpty() || in.getOrDefault("content", "").isEmpty()) {
                    return reply(false, null);
                }
                message = new HashMap<>(Map.of("time", Instant.now().toString()));
                in.put("id", "" + ++lastId);
                messages.put(in.get("id"), message);
                // then its fields are set as an edit sets them
            case "POST /govapi/api/editAppMessageBorad":
                if (message != null) {
                    message.putAll(in);
                }
                return reply(message != null, null);
            case "GET /govapi/api/getAppMessageBoradContent":
                return reply(message != null, message == null ? null : Map.of("data", message));
            case "GET /govapi/api/getAppMessageBoradList":
                int size = Integer.parseInt(in.getOrDefault("pageSize", "10"));
                int skip = (Integer.parseInt(in.getOrDefault("page", "1")) - 1) * size;
                return ok(Map.of("list", messages.values().stream().skip(skip).limit(size).toList()));
            case "POST /govapi/api/getAppMessageBoradSearchList":
                String keyword = in.getOrDefault("keyword", "");
                return ok(Map.of("list", messages.values().stream()
                        .filter(m -> (m.get("title") + "\n" + m.get("content")).contains(keyword)).toList()));
            case "GET /govapi/api/appMessageBoradStatistics":
                Map<String, Integer> types = new HashMap<>();
                messages.values().forEach(m -> types.merge(String.valueOf(m.get("typeId")), 1, Integer::sum));
                return ok(Map.of("total", messages.size(), "types", types));
            default:
                String[] parts = route.split(" ");
                if (route.startsWith("POST /govapi/api/deleteAppMessageBorad/")) {
                    return reply(messages.remove(parts[1].substring(parts[1].lastIndexOf('/') + 1)) != null, null);
                }
                File file = new File("stubs/www", parts[1]);
                byte[] bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : uploads.get(parts[1]);
                return parts[0].equals("GET") && bytes != null
                        ? new MockResponse().setBody(new Buffer().write(bytes)) : new MockResponse().setResponseCode(404);
        }
    }

    private List<JsonElement> channels(String field, String value) {
        return data.getAsJsonArray("channels").asList().stream()
                .filter(channel -> channel.getAsJsonObject().get(field).getAsString().equals(value)).toList();
    }

    private static MockResponse ok(Object body) {
        return reply(true, body);
    }

    private static MockResponse reply(boolean success, Object body) {
        JsonObject out = body != null ? new Gson().toJsonTree(body).getAsJsonObject() : new JsonObject();
        out.addProperty("success", success);
        return new MockResponse().setBody(out.toString());
    }

    /**
     * The query, form or multipart fields; a part's bytes as ISO-8859-1 text.
     */
    private static Map<String, String> params(RecordedRequest request) throws IOException {
        Map<String, String> in = new HashMap<>();
        HttpUrl url = request.getRequestUrl();
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (type.startsWith("multipart/")) {
            MultipartReader reader = new MultipartReader(request.getBody(), type.substring(type.indexOf('=') + 1));
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                in.put(part.headers().get("Content-Disposition").split("\"")[1], part.body().readString(ISO_8859_1));
            }
        } else if (type.startsWith("application/")) {
            url = url.newBuilder().encodedQuery(request.getBody().readUtf8()).build();
        }
        for (String name : url.queryParameterNames()) {
            in.put(name, url.queryParameter(name));
        }
        return in;
    }
}
