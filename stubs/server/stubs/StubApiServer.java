package stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * A stand-in for the app's API server, for tests and the start command. It serves
 * /v2/xml.php and /v2/xml_ikino.php on 127.0.0.1 and computes every answer from
 * stubs/api-data.json and the query parameters, in the JSON keys the app's model classes read.
 */
public final class StubApiServer {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final DateTimeFormatter EPG_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ARCHIVE_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

    private final HttpServer mServer;
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final JsonNode mData;
    private final String mBaseUrl;

    /** One entry of a channel's programme on a given day. */
    private static final class Show {
        final LocalDateTime start;
        final String title;

        Show(LocalDateTime start, String title) {
            this.start = start;
            this.title = title;
        }
    }

    private StubApiServer(int port) throws IOException {
        mData = MAPPER.readTree(new File("stubs/api-data.json"));
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mBaseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort();
        mServer.createContext("/v2/", this::handle);
        mServer.setExecutor(mExecutor);
    }

    /** Binds 127.0.0.1:port (0 = a free port) and starts serving. */
    public static StubApiServer start(int port) throws IOException {
        StubApiServer stub = new StubApiServer(port);
        stub.mServer.start();
        return stub;
    }

    public String baseUrl() {
        return mBaseUrl;
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        int code = 200;
        Object body;
        try {
            body = answer(q.get("request"), q);
        } catch (RuntimeException e) {
            code = 400;
            body = obj("ERROR", "Bad request " + q.get("request") + ": " + e);
        }
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String request, Map<String, String> q) {
        JsonNode user = user(q);
        switch (String.valueOf(request)) {
            case "GetRule":
                return obj("RULE", Collections.singletonList(item(mData.get("rule"))));
            case "GetAbout":
                List<Object> about = new ArrayList<>();
                mData.get("about").forEach(a -> about.add(item(a)));
                return obj("ABOUT", about);
            case "GetKinoGenres":
                List<Object> genres = new ArrayList<>();
                mData.get("genres").forEach(g -> genres.add(obj("ID", g.get("id").asInt(), "TITLE", g.get("title").asText())));
                return obj("GENRES", genres);
            case "GetMainPromo":
                List<Object> promos = new ArrayList<>();
                for (JsonNode p : mData.get("promos")) {
                    Map<String, Object> promo = item(p);
                    promo.put("IMAGE", mBaseUrl + "/images/promo/" + p.get("id").asInt() + ".jpg");
                    promo.put("URL", p.get("url").asText());
                    promo.put("SERVICE", p.get("service").asText());
                    promo.put("OBJECT_PTR", p.get("object").asInt());
                    promos.add(promo);
                }
                return obj("PROMOS", promos);
            case "GetAccess":
                return obj("USER", access(q));
            case "GetMainChannels":
                return obj("CHANNELS", channels(user, Integer.parseInt(q.get("count"))));
            case "GetAllChannels":
                return obj("CHANNELS", channels(user, Integer.MAX_VALUE));
            case "GetEPG":
                return obj("EPG", epg(q));
            case "GetKinoTop":
                return obj("FILMS", films(q, user, f -> true, true));
            case "GetKinobyGenre":
                int genre = Integer.parseInt(q.get("GenrePTR"));
                return obj("FILMS", films(q, user, f -> f.get("genre").asInt() == genre, false));
            case "KinoSearch":
                String text = q.get("SearchText").toLowerCase(Locale.ROOT);
                return obj("FILMS", films(q, user, f -> f.get("title").asText().toLowerCase(Locale.ROOT).contains(text), false));
            case "GetUserPackets":
                List<Object> packets = new ArrayList<>();
                if (user != null) {
                    for (JsonNode p : user.get("packets")) {
                        boolean active = p.get("active").asBoolean();
                        packets.add(obj("ID", p.get("id").asInt(), "STATUS", active ? 1 : 0, "STATUS_MSG", active ? "Активен" : "Не активен",
                                "TITLE", byId("packets", p.get("id").asInt()).get("title").asText(), "EXPIRE_DATE", p.get("expire").asText()));
                    }
                }
                return obj("PACKETS", packets);
            case "CreateSmartTVOrders":
                List<Object> orders = new ArrayList<>();
                if (user != null) {
                    for (JsonNode o : user.get("orders")) {
                        orders.add(obj("ID", o.get("id").asInt(), "TITLE", o.get("title").asText(), "OID", o.get("oid").asLong(),
                                "PRICE", o.get("price").asText()));
                    }
                }
                return obj("ORDERS", orders);
            default:
                throw new IllegalArgumentException("unknown request");
        }
    }

    private Map<String, Object> access(Map<String, String> q) {
        for (JsonNode u : mData.get("users")) {
            if (!u.get("login").asText().equals(q.get("usrLogin"))) {
                continue;
            }
            if (!u.get("password").asText().equals(q.get("usrPass"))) {
                return obj("STATUS", 2, "MSG", "Неверный пароль");
            }
            return obj("STATUS", 0, "MSG", "", "FIRST_NAME", u.get("firstName").asText(), "LAST_NAME", u.get("lastName").asText());
        }
        return obj("STATUS", 1, "MSG", "Пользователь с таким логином не найден");
    }

    private List<Object> channels(JsonNode user, int count) {
        List<Object> list = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (JsonNode c : mData.get("channels")) {
            if (list.size() == count) {
                break;
            }
            int id = c.get("id").asInt();
            List<Show> shows = programme(c, now.toLocalDate().minusDays(1), now.toLocalDate().plusDays(1));
            String description = "";
            for (int i = 0; i + 1 < shows.size(); i++) {
                if (!shows.get(i).start.isAfter(now) && shows.get(i + 1).start.isAfter(now)) {
                    description = shows.get(i).title + ";;" + shows.get(i + 1).title;
                }
            }
            JsonNode rubric = byId("rubrics", c.get("rubric").asInt());
            Map<String, Object> channel = obj("ID", id, "TITLE", c.get("title").asText(), "DESCRIPTION", description,
                    "RUBRIC_ID", rubric.get("id").asInt(), "RUBRIC_TITLE", rubric.get("title").asText(),
                    "IMAGE", mBaseUrl + "/images/channels/" + id + ".png", "SD_URL", mBaseUrl + c.get("stream").asText(),
                    "ENABLE_ARCHIVE", c.get("archive").asBoolean() ? 1 : 0);
            list.add(withAccess(channel, c, user, "Канал"));
        }
        return list;
    }

    /** The channel's daily programme laid out on each day from first to last, in time order. */
    private static List<Show> programme(JsonNode channel, LocalDate first, LocalDate last) {
        List<Show> shows = new ArrayList<>();
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
            for (JsonNode p : channel.get("programme")) {
                shows.add(new Show(day.atTime(LocalTime.parse(p.get("time").asText())), p.get("title").asText()));
            }
        }
        return shows;
    }

    private List<Object> epg(Map<String, String> q) {
        JsonNode channel = byId("channels", Integer.parseInt(q.get("ChannelID")));
        LocalDateTime from = LocalDateTime.parse(q.get("StartTime"), EPG_TIME);
        LocalDateTime to = LocalDateTime.parse(q.get("EndTime"), EPG_TIME);
        LocalDateTime now = LocalDateTime.now();
        boolean archive = channel.get("archive").asBoolean();
        // One day past the window, so every entry in it has a next entry that ends it.
        List<Show> shows = programme(channel, from.toLocalDate(), to.toLocalDate().plusDays(1));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i + 1 < shows.size(); i++) {
            Show show = shows.get(i);
            LocalDateTime end = shows.get(i + 1).start;
            if (show.start.isBefore(from) || show.start.isAfter(to)) {
                continue;
            }
            boolean archived = archive && !end.isAfter(now);
            list.add(obj("START_TIME", show.start.format(EPG_TIME), "TITLE", show.title,
                    "IS_ACTUAL", !show.start.isAfter(now) && end.isAfter(now) ? 1 : 0, "ARCHIVED", archived ? 1 : 0,
                    "ARCHIVE_URL", archived ? mBaseUrl + "/archive/" + channel.get("id").asInt() + "/" + show.start.format(ARCHIVE_TIME) : ""));
        }
        return list;
    }

    /** The films that pass the filter (by rating when top), page_count of them from offset page. */
    private List<Object> films(Map<String, String> q, JsonNode user, Predicate<JsonNode> filter, boolean top) {
        List<JsonNode> found = new ArrayList<>();
        mData.get("films").forEach(f -> {
            if (filter.test(f)) {
                found.add(f);
            }
        });
        if (top) {
            found.sort(Comparator.comparingDouble((JsonNode f) -> f.get("rating").asDouble()).reversed());
        }
        int page = Integer.parseInt(q.get("page"));
        int end = Math.min(found.size(), page + Integer.parseInt(q.get("page_count")));
        List<Object> list = new ArrayList<>();
        for (JsonNode f : found.subList(Math.min(page, end), end)) {
            int id = f.get("id").asInt();
            int series = f.get("series").asInt();
            Map<String, Object> film = item(f);
            film.put("IMAGE", mBaseUrl + "/images/films/" + id + ".jpg");
            film.put("BIG_IMAGE", mBaseUrl + "/images/films/" + id + "-big.jpg");
            film.put("RATING", f.get("rating").asDouble());
            film.put("YEAR", f.get("year").asText());
            film.put("GENRE", byId("genres", f.get("genre").asInt()).get("title").asText());
            film.put("DIRECTOR", f.get("director").asText());
            film.put("ACTOR", f.get("actor").asText());
            film.put("SERIESES_COUNT", series);
            film.put("SD_URL", mBaseUrl + "/films/" + id + (series > 0 ? "/episode-" : ".m3u8"));
            list.add(withAccess(film, f, user, "Фильм"));
        }
        return list;
    }

    /** Adds NEED_PACKET, ACCESSED and ACCESS_MSG for the signed-in user (null when none matches). */
    private Map<String, Object> withAccess(Map<String, Object> out, JsonNode item, JsonNode user, String what) {
        int packet = item.get("packet").asInt();
        boolean accessed = packet == 0;
        for (JsonNode p : user != null ? user.get("packets") : MAPPER.createArrayNode()) {
            accessed |= p.get("id").asInt() == packet && p.get("active").asBoolean();
        }
        out.put("NEED_PACKET", packet);
        out.put("ACCESSED", accessed ? 1 : 0);
        out.put("ACCESS_MSG", accessed ? "" : what + " доступен в пакете «" + byId("packets", packet).get("title").asText() + "»");
        return out;
    }

    /** The user whose login and password both match the query's, or null. */
    private JsonNode user(Map<String, String> q) {
        for (JsonNode u : mData.get("users")) {
            if (u.get("login").asText().equals(q.get("usrLogin")) && u.get("password").asText().equals(q.get("usrPass"))) {
                return u;
            }
        }
        return null;
    }

    private JsonNode byId(String list, int id) {
        for (JsonNode n : mData.get(list)) {
            if (n.get("id").asInt() == id) {
                return n;
            }
        }
        throw new IllegalArgumentException("no " + list + " with id " + id);
    }

    private static Map<String, Object> item(JsonNode n) {
        return obj("ID", n.get("id").asInt(), "TITLE", n.get("title").asText(), "DESCRIPTION", n.get("description").asText());
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }
}
