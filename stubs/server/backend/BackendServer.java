/*
 * A stand-in for the app's REST backend (which can't be had): a small working server on this machine.
 * Every call is POST <base>/v1/<Name>, form-urlencoded or multipart, answered with the envelope
 * {code, msg, account_status, data}. State lives in memory (users, sessions, relations, quotas, trial
 * clock, records); uploaded files are stored under a temp dir and served by GET /files/<name>.
 * Purchases and subscriptions can't be verified here, so they are refused and membership stays false.
 * Usage: String url = new BackendServer().start(0);  // e.g. http://127.0.0.1:PORT/v1/
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class BackendServer {

    // answer codes the app interprets
    static final int OK = 0, SESSION_INVALID = 1, BAD_CREDENTIALS = 2, REFUSED = 3, UNDER_18 = 4,
            OUT_OF_LIMIT = 5, AREA_UNAVAILABLE = 6, NO_PLATFORM_ACCOUNT = 7;
    static final int STATUS_DELETED = 12;
    static final int PAGE_SIZE = 20, FREE_BOOSTS = 1, FREE_PRIORITY_LIKES = 1;
    static final long BOOST_MILLIS = 30 * 60_000L, ACTIVE_MILLIS = 24 * 3600_000L, NEW_MILLIS = 7 * 24 * 3600_000L;

    static final Set<String> STRING_FIELDS = Set.of("nick", "birthday", "country", "country_code", "gps_country_code",
            "state", "city", "postcode", "about_me", "idea", "about_my_match", "language", "hobbies", "music",
            "my_match_relationship");
    static final Set<String> INT_FIELDS = Set.of("gender", "country_id", "state_id", "city_id", "height", "weight",
            "body_type", "eye_color", "hair_color", "relationship_status", "sign", "education", "occupation",
            "net_worth", "annual_income", "ethnicity", "political_beliefs", "religion", "smoking", "drinking",
            "have_children", "have_pets", "my_match_gender", "my_match_age_min", "my_match_age_max", "my_match_distance");
    static final Set<String> DOUBLE_FIELDS = Set.of("lat", "lon");

    static class User {
        String uid, email, passwordHash, salt, xToken, fcmToken = "";
        final JsonObject profile = new JsonObject();
        final List<String> photos = new ArrayList<>();
        long createdAt = System.currentTimeMillis(), lastActive = createdAt, boostUntil, trialStart;
        int accountStatus, boosts = FREE_BOOSTS, priorityLikes = FREE_PRIORITY_LIKES;
        Map<String, String> filter = new HashMap<>();
    }

    static class View { int count; long last; }

    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();          // token -> uid
    final Map<String, String> platformAccounts = new ConcurrentHashMap<>(); // "platformId:token" -> uid
    final Map<String, Map<String, Boolean>> likes = new ConcurrentHashMap<>(); // from -> (to -> priority)
    final Map<String, Set<String>> winks = new ConcurrentHashMap<>(), dislikes = new ConcurrentHashMap<>();
    final Map<String, Map<String, View>> views = new ConcurrentHashMap<>();    // viewer -> (viewed -> view)
    final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>()),
            feedback = Collections.synchronizedList(new ArrayList<>()),
            paymentFails = Collections.synchronizedList(new ArrayList<>()),
            photoRequests = Collections.synchronizedList(new ArrayList<>()),
            chatSent = Collections.synchronizedList(new ArrayList<>());
    /** Country codes (as the app sends country_code / gps_country_code) the service is not offered in. */
    final Set<String> unavailableCountries = ConcurrentHashMap.newKeySet();

    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private Path files;
    private String root;

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the API base URL, ending in "/v1/". */
    public String start(int port) throws IOException {
        files = Files.createTempDirectory("backend-files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/v1/", this::api);
        http.createContext("/files/", this::file);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return root + "v1/";
    }

    private static BackendServer shared;

    /**
     * One server per JVM on a free port, with the app pointed at it through the "api.url" setting
     * (read by ApiFetcher); used by the tests and the start command.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            BackendServer server = new BackendServer();
            System.setProperty("api.url", server.start(0));
            shared = server;
        }
        return shared;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /**
     * Makes the chat account (XMPP user = uid, password = x_token) on the chat server; called once per
     * user when its x_token is issued.
     */
    protected void createChatAccount(String uid, String xToken) {
        chat.ChatAccounts.register(uid, xToken);
    }

    public static void main(String[] args) throws Exception {
        String url = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(url);
    }

    // ---------------------------------------------------------------- transport

    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        User user;
        String get(String k) { return p.getOrDefault(k, ""); }
        int num(String k, int d) { try { return Integer.parseInt(get(k).trim()); } catch (NumberFormatException e) { return d; } }
        boolean flag(String k) { return "true".equals(get(k)) || "1".equals(get(k)); }
    }

    static class Answer {
        int code; String msg; JsonElement data;
        Answer(int code, String msg, JsonElement data) { this.code = code; this.msg = msg; this.data = data; }
    }

    static Answer ok(JsonElement data) { return new Answer(OK, "success", data); }
    static Answer ok() { return ok(new JsonObject()); }
    static Answer fail(int code, String msg) { return new Answer(code, msg, null); }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Path f = files.resolve(name).normalize();
        if (!"GET".equals(ex.getRequestMethod()) || !f.startsWith(files) || !Files.isRegularFile(f)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] b = Files.readAllBytes(f);
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/v1/".length());
        JsonObject out = new JsonObject();
        int status = 200;
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                status = 405;
            } else {
                Req r = parse(ex);
                Answer a;
                synchronized (this) {
                    a = route(name, r);
                }
                if (a == null) {
                    status = 404;
                } else {
                    out.addProperty("code", a.code);
                    out.addProperty("msg", a.msg);
                    out.addProperty("account_status", r.user != null ? r.user.accountStatus : 0);
                    if (a.data != null) out.add("data", a.data);
                }
            }
        } catch (Exception e) {
            status = 500;
            e.printStackTrace();
        }
        byte[] b = status == 200 ? out.toString().getBytes(StandardCharsets.UTF_8) : new byte[0];
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        ex.close();
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String field = attr(head, "name");
                if (field == null) continue;
                String fileName = attr(head, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fileName != null) {
                    r.files.put(field, bytes);
                    r.fileNames.put(field, fileName);
                } else {
                    r.p.put(field, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                r.p.putIfAbsent(k, v);
            }
        }
        return r;
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- endpoints

    private Answer route(String name, Req r) throws IOException {
        switch (name) {
            case "Login": return login(r);
            case "PlatformLogin": return platformLogin(r);
            case "Register": return register(r, false);
            case "RegisterPlatform": return register(r, true);
            case "CheckEmail": return checkEmail(r);
        }
        User self = users.get(r.get("uid"));
        String owner = tokens.get(r.get("token"));
        if (self == null || owner == null || !owner.equals(self.uid)) return fail(SESSION_INVALID, "please sign in again");
        r.user = self;
        self.lastActive = System.currentTimeMillis();
        switch (name) {
            case "GetMyProfile": case "UpdateProfile":
                if (name.equals("UpdateProfile")) applyProfile(self, r.p);
                return ok(profile(self, self));
            case "GetUserProfile": {
                User target = users.get(r.get("target_uid"));
                return target == null || target.accountStatus == STATUS_DELETED ? fail(REFUSED, "user not found") : ok(profile(target, self));
            }
            case "PhotoUpload": {
                byte[] img = r.files.get("photos[]");
                if (img == null || img.length == 0) return fail(REFUSED, "no photo");
                int pos = r.num("pos", self.photos.size() + 1) - 1; // the app numbers slots from 1
                String url = store(img, r.fileNames.get("photos[]"));
                if (pos >= 0 && pos < self.photos.size()) self.photos.set(pos, url);
                else if (self.photos.size() < 6) self.photos.add(url);
                else return fail(REFUSED, "no free photo slot");
                return ok(photos(self));
            }
            case "PhotoDelete": {
                int pos = r.num("pos", 0) - 1;
                if (pos < 0 || pos >= self.photos.size()) return fail(REFUSED, "no photo at " + pos);
                self.photos.remove(pos);
                return ok(photos(self));
            }
            case "RequestPhoto": case "ChatSent": {
                if (!users.containsKey(r.get("target_uid"))) return fail(REFUSED, "user not found");
                (name.equals("ChatSent") ? chatSent : photoRequests).add(Map.of("from", self.uid, "to", r.get("target_uid"),
                        "time", String.valueOf(System.currentTimeMillis())));
                return ok();
            }
            case "View": case "Like": case "Wink": case "Dislike": case "PriorityLike":
                return relate(name, self, targets(r.get("target_users")));
            case "Boost":
                if (self.boosts <= 0) return fail(OUT_OF_LIMIT, "no boost left");
                self.boosts--;
                self.boostUntil = System.currentTimeMillis() + BOOST_MILLIS;
                return ok();
            case "Search":
                return ok(page(r.num("p", 1), self, candidates(self, r.p)));
            case "GetRecommend": {
                Map<String, Boolean> mine = likes.getOrDefault(self.uid, Map.of());
                Set<String> passed = dislikes.getOrDefault(self.uid, Set.of());
                long now = System.currentTimeMillis();
                return ok(page(r.num("p", 1), self, candidates(self, self.filter)
                        .filter(u -> !mine.containsKey(u.uid) && !passed.contains(u.uid))
                        .sorted(Comparator.comparing((User u) -> u.boostUntil > now).reversed()
                                .thenComparing(u -> -u.lastActive))));
            }
            case "FilterApply":
                self.filter = new HashMap<>(r.p);
                return ok();
            case "ChatActGet":
                return ok(trial(self));
            case "ChatActUpdate": {
                LocalDate today = LocalDate.now(ZoneOffset.UTC);
                if (self.trialStart != 0 && LocalDate.ofEpochDay(self.trialStart / 86_400_000L).equals(today))
                    return fail(REFUSED, "the free trial was already used today");
                self.trialStart = System.currentTimeMillis();
                return ok(trial(self));
            }
            case "PaymentFail":
                paymentFails.add(record(self, r, "resp_code", "resp_msg"));
                return ok();
            case "GetContacts": return contacts(self, r.num("qt", 1), r.num("p", 1));
            case "GetMessage": return summary(self);
            case "GetUserProfilesLite": {
                JsonArray list = new JsonArray();
                for (String uid : targets(r.get("target_users"))) {
                    User u = users.get(uid);
                    if (u != null) list.add(profile(u, self));
                }
                JsonObject d = new JsonObject();
                d.add("profiles", list);
                d.addProperty("total_users", list.size());
                return ok(d);
            }
            case "UploadChatImage": {
                byte[] img = r.files.get("img");
                if (img == null || img.length == 0) return fail(REFUSED, "no image");
                JsonObject d = new JsonObject();
                String url = store(img, r.fileNames.get("img"));
                d.addProperty("url", url);
                d.addProperty("thumb", url);
                return ok(d);
            }
            case "UpdateFcmToken":
                self.fcmToken = r.get("fcm_token");
                return ok();
            case "ReportMember":
                if (!users.containsKey(r.get("target_uid"))) return fail(REFUSED, "user not found");
                reports.add(record(self, r, "reason", "target_uid", "details"));
                return ok();
            case "Feedback":
                feedback.add(record(self, r, "subject", "contact", "detail"));
                return ok();
            case "ChangePwd":
                if (!hash(r.get("old_pwd"), self.salt).equals(self.passwordHash)) return fail(BAD_CREDENTIALS, "the old password is wrong");
                if (r.get("new_pwd").length() < 6) return fail(REFUSED, "the new password is too short");
                self.passwordHash = hash(r.get("new_pwd"), self.salt);
                return ok();
            case "DeleteAccount":
                self.accountStatus = STATUS_DELETED;
                tokens.values().removeIf(self.uid::equals);
                return ok();
            case "Purchase": case "Subscription":
                // no store to verify against: refused, nothing is credited, membership stays false
                return fail(REFUSED, "the purchase could not be verified");
            default:
                return null;
        }
    }

    private Answer login(Req r) {
        User u = users.values().stream().filter(x -> x.email != null && x.email.equalsIgnoreCase(r.get("email").trim()))
                .findFirst().orElse(null);
        if (u == null || u.passwordHash == null || !hash(r.get("password"), u.salt).equals(u.passwordHash))
            return fail(BAD_CREDENTIALS, "Incorrect email or password");
        return signIn(u, r);
    }

    private Answer platformLogin(Req r) {
        User u = users.get(platformAccounts.getOrDefault(r.get("platform_id") + ":" + r.get("platform_token"), ""));
        return u == null ? fail(NO_PLATFORM_ACCOUNT, "no account for this sign-in") : signIn(u, r);
    }

    private Answer signIn(User u, Req r) {
        if (u.accountStatus == STATUS_DELETED) return fail(BAD_CREDENTIALS, "this account was deleted");
        r.user = u;
        u.lastActive = System.currentTimeMillis();
        String token = newToken();
        tokens.put(token, u.uid);
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("x_token", u.xToken);
        d.addProperty("uid", u.uid);
        d.add("profile", profile(u, u));
        return ok(d);
    }

    private Answer checkEmail(Req r) {
        String email = r.get("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(REFUSED, "invalid email");
        JsonObject d = new JsonObject();
        d.addProperty("valid", users.values().stream().noneMatch(u -> email.equalsIgnoreCase(u.email)));
        return ok(d);
    }

    private Answer register(Req r, boolean platform) throws IOException {
        String email = r.get("email").trim(), link = r.get("platform_id") + ":" + r.get("platform_token");
        if (platform) {
            if (r.get("platform_token").isEmpty()) return fail(REFUSED, "no platform account");
            if (platformAccounts.containsKey(link)) return fail(REFUSED, "this account is already registered");
        } else {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(REFUSED, "invalid email");
            if (users.values().stream().anyMatch(u -> email.equalsIgnoreCase(u.email))) return fail(REFUSED, "this email is already registered");
            if (r.get("password").length() < 6) return fail(REFUSED, "the password is too short");
        }
        int age = age(r.get("birthday"));
        if (age < 0) return fail(REFUSED, "invalid birthday");
        if (age < 18) return fail(UNDER_18, "you must be 18 or older");
        if (r.num("gender", 0) != 1 && r.num("gender", 0) != 2) return fail(REFUSED, "choose a gender");
        if (r.get("nick").trim().isEmpty()) return fail(REFUSED, "choose a nickname");
        if (unavailableCountries.contains(r.get("country_code").toUpperCase())
                || unavailableCountries.contains(r.get("gps_country_code").toUpperCase()))
            return fail(AREA_UNAVAILABLE, "the service is not available in your area");
        User u = new User();
        u.uid = UUID.randomUUID().toString();
        u.email = email.isEmpty() ? null : email;
        if (!platform) {
            u.salt = newToken();
            u.passwordHash = hash(r.get("password"), u.salt);
        }
        u.xToken = newToken();
        applyProfile(u, r.p);
        byte[] photo = r.files.get("photo");
        if (photo != null && photo.length > 0) u.photos.add(store(photo, r.fileNames.get("photo")));
        users.put(u.uid, u);
        if (platform) platformAccounts.put(link, u.uid);
        createChatAccount(u.uid, u.xToken);
        return signIn(u, r);
    }

    // ---------------------------------------------------------------- state helpers

    private void applyProfile(User u, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey(), v = e.getValue();
            try {
                if (STRING_FIELDS.contains(k)) u.profile.addProperty(k, v);
                else if (INT_FIELDS.contains(k)) u.profile.addProperty(k, Integer.parseInt(v.trim()));
                else if (DOUBLE_FIELDS.contains(k)) u.profile.addProperty(k, Double.parseDouble(v.trim()));
            } catch (NumberFormatException ignored) {
                // a field that doesn't parse is not stored
            }
        }
    }

    /** The profile as `viewer` sees it: flags relative to the viewer, counts for the owner. */
    JsonObject profile(User u, User viewer) {
        JsonObject o = u.profile.deepCopy();
        long now = System.currentTimeMillis();
        o.addProperty("uid", u.uid);
        o.add("photo", new Gson().toJsonTree(u.photos));
        o.addProperty("premium", false);
        o.addProperty("activity", now - u.lastActive < ACTIVE_MILLIS ? 1 : 0);
        o.addProperty("new_here", now - u.createdAt < NEW_MILLIS ? 1 : 0);
        if (viewer != u) {
            Map<String, Boolean> mine = likes.getOrDefault(viewer.uid, Map.of()), theirs = likes.getOrDefault(u.uid, Map.of());
            o.addProperty("liked", mine.containsKey(u.uid));
            o.addProperty("priority_liked", Boolean.TRUE.equals(mine.get(u.uid)));
            o.addProperty("liked_me", theirs.containsKey(viewer.uid));
            o.addProperty("priority_liked_me", Boolean.TRUE.equals(theirs.get(viewer.uid)));
            o.addProperty("favorited", winks.getOrDefault(viewer.uid, Set.of()).contains(u.uid));
        } else {
            o.addProperty("like_count", likers(u).size());
            o.addProperty("mylike_count", likes.getOrDefault(u.uid, Map.of()).size());
            o.addProperty("view_count", viewers(u).size());
        }
        return o;
    }

    private JsonObject photos(User u) {
        JsonObject d = new JsonObject();
        d.add("photos", new Gson().toJsonTree(u.photos));
        return d;
    }

    private JsonObject trial(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("client_stamp", u.trialStart / 1000);
        d.addProperty("current_stamp", System.currentTimeMillis() / 1000);
        return d;
    }

    private Answer relate(String kind, User self, List<String> targets) {
        if (targets.isEmpty() || !targets.stream().allMatch(users::containsKey) || targets.contains(self.uid))
            return fail(REFUSED, "user not found");
        if (kind.equals("PriorityLike")) {
            if (self.priorityLikes < targets.size()) return fail(OUT_OF_LIMIT, "no priority like left");
            self.priorityLikes -= targets.size();
        }
        for (String t : targets) {
            switch (kind) {
                case "View": {
                    View v = views.computeIfAbsent(self.uid, k -> new HashMap<>()).computeIfAbsent(t, k -> new View());
                    v.count++;
                    v.last = System.currentTimeMillis();
                    break;
                }
                case "Like": likes.computeIfAbsent(self.uid, k -> new HashMap<>()).merge(t, false, Boolean::logicalOr); break;
                case "PriorityLike": likes.computeIfAbsent(self.uid, k -> new HashMap<>()).put(t, true); break;
                case "Wink": winks.computeIfAbsent(self.uid, k -> new HashSet<>()).add(t); break;
                default: dislikes.computeIfAbsent(self.uid, k -> new HashSet<>()).add(t);
            }
        }
        return ok();
    }

    private List<User> likers(User u) {
        return users.values().stream().filter(x -> likes.getOrDefault(x.uid, Map.of()).containsKey(u.uid)
                && x.accountStatus != STATUS_DELETED).collect(Collectors.toList());
    }

    private List<User> viewers(User u) {
        return users.values().stream().filter(x -> views.getOrDefault(x.uid, Map.of()).containsKey(u.uid)
                && x.accountStatus != STATUS_DELETED).collect(Collectors.toList());
    }

    private boolean matched(User a, User b) {
        return likes.getOrDefault(a.uid, Map.of()).containsKey(b.uid) && likes.getOrDefault(b.uid, Map.of()).containsKey(a.uid);
    }

    /** Other live users passing the search/filter fields in `f` and the searcher's gender preference. */
    private java.util.stream.Stream<User> candidates(User self, Map<String, String> f) {
        Req q = new Req();
        q.p.putAll(f);
        int gender = self.profile.has("my_match_gender") ? self.profile.get("my_match_gender").getAsInt() : 0;
        List<Predicate<User>> tests = new ArrayList<>();
        tests.add(u -> u != self && u.accountStatus != STATUS_DELETED);
        if (gender == 1 || gender == 2) tests.add(u -> intOf(u, "gender") == gender);
        for (String k : new String[]{"country_id", "state_id", "city_id", "ethnicity", "relationship_status", "education", "smoking", "drinking"}) {
            int want = q.num(k, 0);
            if (want > 0) tests.add(u -> intOf(u, k) == want);
        }
        if (q.flag("photo_only")) tests.add(u -> !u.photos.isEmpty());
        if (q.flag("premium")) tests.add(u -> false); // nobody is a verified member here
        long now = System.currentTimeMillis();
        if (q.flag("active")) tests.add(u -> now - u.lastActive < ACTIVE_MILLIS);
        if (q.flag("new_here")) tests.add(u -> now - u.createdAt < NEW_MILLIS);
        int ageMin = q.num("age_min", 0), ageMax = q.num("age_max", 0);
        if (ageMin > 0) tests.add(u -> age(strOf(u, "birthday")) >= ageMin);
        if (ageMax > 0) tests.add(u -> age(strOf(u, "birthday")) <= ageMax);
        List<Integer> langs = intList(q.get("language"));
        if (!langs.isEmpty()) tests.add(u -> intList(strOf(u, "language")).stream().anyMatch(langs::contains));
        List<Integer> rel = intList(q.get("match_relationship"));
        if (!rel.isEmpty()) tests.add(u -> intList(strOf(u, "my_match_relationship")).stream().anyMatch(rel::contains));
        int distance = q.num("distance", 0);
        if (distance > 0 && self.profile.has("lat") && self.profile.has("lon"))
            tests.add(u -> u.profile.has("lat") && km(self, u) <= distance);
        // height_min/height_max are centimetres while the profile keeps an index into the app's list: not applied
        return users.values().stream().filter(u -> tests.stream().allMatch(t -> t.test(u)));
    }

    private JsonObject page(int p, User viewer, java.util.stream.Stream<User> all) {
        List<User> list = all.collect(Collectors.toList());
        int pages = Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        if (p < 1 || p > pages) p = 1; // past the end wraps to the first page
        List<User> slice = list.subList((p - 1) * PAGE_SIZE, Math.min(list.size(), p * PAGE_SIZE));
        JsonObject d = pageInfo(p, pages, list.size(), slice.size());
        d.addProperty("next_token", p < pages ? String.valueOf(p + 1) : "");
        JsonArray profiles = new JsonArray();
        for (User u : slice) profiles.add(profile(u, viewer));
        d.add("profiles", profiles);
        return d;
    }

    private static JsonObject pageInfo(int p, int pages, int total, int onPage) {
        JsonObject d = new JsonObject();
        d.addProperty("page", p);
        d.addProperty("total_pages", pages);
        d.addProperty("total_users", total);
        d.addProperty("users", onPage);
        return d;
    }

    /** qt 1 = who liked me, 2 = who viewed me, 3 = my likes; the whole body is the answer. */
    private Answer contacts(User self, int qt, int p) {
        List<User> list;
        if (qt == 2) list = viewers(self);
        else if (qt == 3) list = likes.getOrDefault(self.uid, Map.of()).keySet().stream().map(users::get)
                .filter(u -> u != null && u.accountStatus != STATUS_DELETED).collect(Collectors.toList());
        else list = likers(self);
        int pages = Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        if (p < 1 || p > pages) p = 1;
        JsonArray items = new JsonArray();
        for (User u : list.subList((p - 1) * PAGE_SIZE, Math.min(list.size(), p * PAGE_SIZE))) {
            JsonObject item = new JsonObject();
            View v = views.getOrDefault(u.uid, Map.of()).get(self.uid);
            item.addProperty("match", matched(self, u));
            item.addProperty("mylikes", likes.getOrDefault(self.uid, Map.of()).containsKey(u.uid));
            item.add("profile", profile(u, self));
            item.addProperty("view_count", v == null ? 0 : v.count);
            item.addProperty("view_last_time", v == null ? 0 : v.last / 1000);
            items.add(item);
        }
        JsonObject d = pageInfo(p, pages, list.size(), items.size());
        d.add("profiles", items);
        return ok(d);
    }

    /** The messages tab summary: who liked me (not yet matched), my matches, who viewed me. */
    private Answer summary(User self) {
        JsonObject d = new JsonObject();
        List<User> liked = likers(self);
        d.add("likes", group(self, liked.stream().filter(u -> !matched(self, u)).collect(Collectors.toList())));
        d.add("matches", group(self, liked.stream().filter(u -> matched(self, u)).collect(Collectors.toList())));
        d.add("viewed", group(self, viewers(self)));
        return ok(d);
    }

    private JsonObject group(User self, List<User> list) {
        JsonObject g = new JsonObject();
        JsonArray a = new JsonArray();
        list.forEach(u -> a.add(profile(u, self)));
        g.add("profiles", a);
        g.addProperty("total", list.size());
        return g;
    }

    private String store(byte[] data, String fileName) throws IOException {
        String ext = fileName != null && fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
        String name = newToken() + ext;
        Files.write(files.resolve(name), data);
        return root + "files/" + name;
    }

    private static Map<String, String> record(User u, Req r, String... keys) {
        Map<String, String> m = new HashMap<>();
        m.put("uid", u.uid);
        m.put("time", String.valueOf(System.currentTimeMillis()));
        for (String k : keys) m.put(k, r.get(k));
        return m;
    }

    private static List<String> targets(String json) {
        List<String> out = new ArrayList<>();
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
            else if (e.isJsonPrimitive()) out.add(e.getAsString());
        } catch (RuntimeException ignored) {
            // not JSON: no targets
        }
        return out;
    }

    private static List<Integer> intList(String json) {
        List<Integer> out = new ArrayList<>();
        for (String t : json.replaceAll("[\\[\\]\" ]", "").split(",")) {
            try { out.add(Integer.parseInt(t)); } catch (NumberFormatException ignored) { }
        }
        return out;
    }

    private static int intOf(User u, String k) { return u.profile.has(k) ? u.profile.get(k).getAsInt() : 0; }

    private static String strOf(User u, String k) { return u.profile.has(k) ? u.profile.get(k).getAsString() : ""; }

    /** Age in whole years of a "y-m-d" birthday (unpadded), or -1 when it doesn't parse. */
    static int age(String birthday) {
        try {
            String[] p = birthday.trim().split("-");
            LocalDate b = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return java.time.Period.between(b, LocalDate.now(ZoneOffset.UTC)).getYears();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static double km(User a, User b) {
        double la1 = Math.toRadians(a.profile.get("lat").getAsDouble()), la2 = Math.toRadians(b.profile.get("lat").getAsDouble());
        double dLon = Math.toRadians(b.profile.get("lon").getAsDouble() - a.profile.get("lon").getAsDouble());
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String hash(String password, String salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 10_000, 256);
            return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
