// ApiStub: a small stand-in for the app's content API, which can't be had here.
// It serves the endpoints of the app's WebService interface on 127.0.0.1 from its own
// in-memory state, seeded from the classpath resource data.json next to this class.
// Verification codes (sign-up, password reset) are printed to standard output, as the mail
// they stand in for; lastCode(email) gives them to tests directly.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiStub {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final String TEXT_TYPE = "text/plain; charset=utf-8";

    /** One account, as in data.json (plus accounts created by sign-up). */
    static final class Account {
        long id;
        String name;
        String email;
        String password;
        int alpha_value;
        double balance;
        int donates;
        int uv;
        int vc;
        int regist_date;
        String icon;
        List<Long> followings;
    }

    /** One article, as in data.json. */
    static final class Article {
        int id;
        long author;
        String title;
        String body;
    }

    /** The shape of data.json. */
    static final class Data {
        List<Account> accounts;
        List<Article> articles;
    }

    /** A refusal: an HTTP 4xx status with a plain-text message. */
    private static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    // State; every access goes through a method synchronized on this instance.
    private final List<Account> accounts = new ArrayList<Account>();
    private final List<Article> articles = new ArrayList<Article>();
    private final Map<String, String> codes = new HashMap<String, String>();   // email (lower case) -> live code
    private final Map<String, String> issued = new HashMap<String, String>();  // email (lower case) -> last code, kept after use
    private final Map<String, Long> tokens = new HashMap<String, Long>();      // token -> account id

    private HttpServer server;
    private ExecutorService executor;

    private ApiStub() {
    }

    // ---------------------------------------------------------------- public API

    /** Binds 127.0.0.1 on the port (0 = a free port), loads data.json and starts serving. */
    public static ApiStub start(int port) throws IOException {
        ApiStub stub = new ApiStub();
        stub.load();
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", stub.new Handler());
        stub.executor = Executors.newCachedThreadPool();
        server.setExecutor(stub.executor);
        stub.server = server;
        server.start();
        return stub;
    }

    /** "http://127.0.0.1:&lt;actual port&gt;", without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The code most recently issued for that email (or null if none was ever issued). It stays
     * readable after sign-up or reset has consumed it, although the server no longer accepts it.
     */
    public synchronized String lastCode(String email) {
        return email == null ? null : issued.get(key(email));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        ApiStub stub = start(port);
        System.out.println(stub.baseUrl());
        System.out.flush();
        // The server's own dispatcher thread keeps the process running.
    }

    // ---------------------------------------------------------------- loading

    private void load() throws IOException {
        InputStream in = ApiStub.class.getResourceAsStream("data.json");
        if (in == null) {
            throw new IOException("data.json not found next to " + ApiStub.class.getName());
        }
        Data data;
        Reader reader = new InputStreamReader(in, UTF8);
        try {
            data = gson.fromJson(reader, Data.class);
        } catch (JsonParseException e) {
            throw new IOException("data.json is not valid: " + e.getMessage(), e);
        } finally {
            reader.close();
        }
        synchronized (this) {
            if (data != null && data.accounts != null) {
                for (Account a : data.accounts) {
                    if (a.icon == null) {
                        a.icon = "";
                    }
                    if (a.followings == null) {
                        a.followings = new ArrayList<Long>();
                    }
                    accounts.add(a);
                }
            }
            if (data != null && data.articles != null) {
                articles.addAll(data.articles);
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private final class Handler implements HttpHandler {
        @Override
        public void handle(HttpExchange ex) throws IOException {
            try {
                byte[] body = readAll(ex.getRequestBody());
                try {
                    route(ex, body);
                } catch (Refusal r) {
                    sendText(ex, r.status, r.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    sendText(ex, 500, "internal error");
                }
            } finally {
                ex.close();
            }
        }
    }

    private void route(HttpExchange ex, byte[] body) throws IOException, Refusal {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getRawPath();

        if (path.equals("/users/check_email")) {
            requireMethod(ex, method, "POST");
            sendData(ex, checkEmail(str(json(body), "email")));
        } else if (path.equals("/users/signup")) {
            requireMethod(ex, method, "POST");
            JsonObject o = json(body);
            sendData(ex, signUp(str(o, "email"), str(o, "password"), str(o, "code")));
        } else if (path.equals("/users/signin")) {
            requireMethod(ex, method, "POST");
            JsonObject o = json(body);
            sendData(ex, signIn(str(o, "email"), str(o, "password")));
        } else if (path.equals("/users/password/forget")) {
            requireMethod(ex, method, "POST");
            sendData(ex, forget(str(json(body), "email")));
        } else if (path.equals("/users/password/reset")) {
            requireMethod(ex, method, "POST");
            JsonObject o = json(body);
            sendData(ex, reset(str(o, "email"), str(o, "password"), str(o, "code")));
        } else if (path.equals("/users/relation/followings")) {
            requireMethod(ex, method, "GET");
            sendData(ex, followings(auth(ex)));
        } else if (path.startsWith("/user_contents/content/")) {
            requireMethod(ex, method, "GET");
            long me = auth(ex);
            Long pid = parseId(path.substring("/user_contents/content/".length()));
            if (pid == null) {
                throw new Refusal(400, "bad pid");
            }
            sendData(ex, contents(me, pid.longValue()));
        } else if (path.startsWith("/pages/")) {
            requireMethod(ex, method, "GET");
            Long id = parseId(path.substring("/pages/".length()));
            String text = id == null ? null : page(id.longValue());
            if (text == null) {
                throw new Refusal(404, "not found");
            }
            send(ex, 200, TEXT_TYPE, text);
        } else if (path.equals("/users/balance")) {
            requireMethod(ex, method, "GET");
            sendData(ex, balance(auth(ex)));
        } else if (path.startsWith("/users/payment/")) {
            requireMethod(ex, method, "GET");
            long me = auth(ex);
            Long pid = parseId(path.substring("/users/payment/".length()));
            if (pid == null) {
                throw new Refusal(400, "bad pid");
            }
            sendData(ex, pay(me, pid.longValue(), query(ex, "appid")));
        } else {
            throw new Refusal(404, "not found");
        }
    }

    private static void requireMethod(HttpExchange ex, String method, String wanted) throws Refusal {
        if (!method.equals(wanted)) {
            ex.getResponseHeaders().set("Allow", wanted);
            throw new Refusal(405, "method not allowed");
        }
    }

    /** The account id of the token in "Authorization: Basic base64("M:" + token)". */
    private long auth(HttpExchange ex) throws Refusal {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null) {
            throw new Refusal(401, "not signed in");
        }
        header = header.trim();
        if (header.length() < 6 || !header.substring(0, 6).equalsIgnoreCase("Basic ")) {
            throw new Refusal(401, "not signed in");
        }
        String decoded;
        try {
            decoded = new String(java.util.Base64.getDecoder().decode(header.substring(6).trim()), UTF8);
        } catch (IllegalArgumentException e) {
            throw new Refusal(401, "not signed in");
        }
        if (!decoded.startsWith("M:")) {
            throw new Refusal(401, "not signed in");
        }
        Long id = accountForToken(decoded.substring(2));
        if (id == null) {
            throw new Refusal(401, "not signed in");
        }
        return id.longValue();
    }

    private static JsonObject json(byte[] body) throws Refusal {
        try {
            JsonElement e = new JsonParser().parse(new String(body, UTF8));
            if (e == null || !e.isJsonObject()) {
                throw new Refusal(400, "bad request");
            }
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new Refusal(400, "bad request");
        }
    }

    /** A field of a JSON body as a string, or null when absent or not a primitive. */
    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonPrimitive()) {
            return null;
        }
        return e.getAsString();
    }

    private static Long parseId(String s) {
        if (s.isEmpty() || s.length() > 18) {
            return null;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                if (!(i == 0 && c == '-' && s.length() > 1)) {
                    return null;
                }
            }
        }
        return Long.valueOf(Long.parseLong(s));
    }

    private static String query(HttpExchange ex, String name) {
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) {
            return null;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                if (URLDecoder.decode(k, "UTF-8").equals(name)) {
                    return URLDecoder.decode(v, "UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    private void sendData(HttpExchange ex, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.add("data", data);
        o.add("error", JsonNull.INSTANCE);
        send(ex, 200, JSON_TYPE, gson.toJson(o));
    }

    private static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, TEXT_TYPE, text);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(UTF8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- endpoints (state)

    private synchronized JsonElement checkEmail(String email) throws Refusal {
        requireEmail(email);
        if (findByEmail(email) != null) {
            throw new Refusal(409, "email already registered");
        }
        issueCode(email);
        return str("code sent to " + email);
    }

    private synchronized JsonElement signUp(String email, String password, String code) throws Refusal {
        requireEmail(email);
        if (findByEmail(email) != null) {
            throw new Refusal(409, "email already registered");
        }
        requireCodeAndPassword(email, code, password);
        Account a = new Account();
        long max = 0;
        for (Account other : accounts) {
            max = Math.max(max, other.id);
        }
        a.id = max + 1;
        a.email = email.trim();
        int at = a.email.indexOf('@');
        a.name = at < 0 ? a.email : a.email.substring(0, at);
        a.password = password;
        a.regist_date = (int) (System.currentTimeMillis() / 1000L);
        a.icon = "";
        a.followings = new ArrayList<Long>();
        accounts.add(a);
        codes.remove(key(email));
        return str("signed up");
    }

    private synchronized JsonElement signIn(String email, String password) throws Refusal {
        Account a = email == null ? null : findByEmail(email);
        if (a == null || password == null || !password.equals(a.password)) {
            throw new Refusal(401, "wrong email or password");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Long.valueOf(a.id));
        // The app's Personal: the User fields and the token.
        JsonObject p = user(a);
        p.addProperty("token", token);
        return p;
    }

    private synchronized JsonElement forget(String email) throws Refusal {
        requireEmail(email);
        if (findByEmail(email) == null) {
            throw new Refusal(404, "no account for that email");
        }
        issueCode(email);
        return str("code sent to " + email);
    }

    private synchronized JsonElement reset(String email, String password, String code) throws Refusal {
        requireEmail(email);
        Account a = findByEmail(email);
        if (a == null) {
            throw new Refusal(404, "no account for that email");
        }
        requireCodeAndPassword(email, code, password);
        a.password = password;
        codes.remove(key(email));
        return str("password changed");
    }

    private synchronized JsonElement followings(long me) {
        Account a = findById(me);
        JsonArray users = new JsonArray();
        if (a != null) {
            for (Long id : a.followings) {
                Account f = id == null ? null : findById(id.longValue());
                if (f == null) {
                    continue;
                }
                users.add(user(f));
            }
        }
        JsonObject o = new JsonObject();
        o.add("users", users);
        return o;
    }

    private synchronized JsonElement contents(long me, long pid) {
        String base = baseUrl();
        JsonArray list = new JsonArray();
        for (Article art : articles) {
            if (art.author == pid) {
                JsonObject c = new JsonObject();
                c.addProperty("id", art.id);
                c.addProperty("title", art.title);
                c.addProperty("url", base + "/pages/" + art.id);
                list.add(c);
            }
        }
        JsonObject o = new JsonObject();
        o.add("contents", list);
        return o;
    }

    private synchronized String page(long id) {
        for (Article art : articles) {
            if (art.id == id) {
                return art.body == null ? "" : art.body;
            }
        }
        return null;
    }

    private synchronized JsonElement balance(long me) throws Refusal {
        Account a = findById(me);
        if (a == null) {
            throw new Refusal(401, "not signed in");
        }
        return str(String.valueOf(a.balance));
    }

    private synchronized JsonElement pay(long me, long pid, String appid) throws Refusal {
        Account payer = findById(me);
        if (payer == null) {
            throw new Refusal(401, "not signed in");
        }
        Account payee = findById(pid);
        if (payee == null) {
            throw new Refusal(404, "no such user");
        }
        if (appid == null || appid.trim().isEmpty()) {
            throw new Refusal(400, "appid missing");
        }
        if (payer.balance < 1) {
            throw new Refusal(402, "balance too low");
        }
        payer.balance -= 1;
        payee.balance += 1;
        payee.donates += 1;
        return str(String.valueOf(payer.balance));
    }

    // ---------------------------------------------------------------- helpers (call with the lock held)

    private static void requireEmail(String email) throws Refusal {
        if (email == null || email.trim().isEmpty()) {
            throw new Refusal(400, "email missing");
        }
    }

    /** Refuses a code that is not the one issued for the email, then a missing password. */
    private void requireCodeAndPassword(String email, String code, String password) throws Refusal {
        String issued = codes.get(key(email));
        if (code == null || issued == null || !issued.equals(code.trim())) {
            throw new Refusal(400, "wrong code");
        }
        if (password == null || password.isEmpty()) {
            throw new Refusal(400, "password missing");
        }
    }

    /** An account as the app's User: its public fields, never its password or followings. */
    private JsonObject user(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("donates", a.donates);
        u.addProperty("name", a.name);
        u.addProperty("uv", a.uv);
        u.addProperty("email", a.email);
        u.addProperty("alpha_value", a.alpha_value);
        u.addProperty("vc", a.vc);
        u.addProperty("regist_date", a.regist_date);
        u.addProperty("follower_count", followerCount(a.id));
        u.addProperty("balance", a.balance);
        u.addProperty("id", a.id);
        u.addProperty("icon", a.icon == null ? "" : a.icon);
        return u;
    }

    private void issueCode(String email) {
        String code = String.format(Locale.ROOT, "%06d", Integer.valueOf(random.nextInt(1000000)));
        codes.put(key(email), code);
        issued.put(key(email), code);
        System.out.println("[api-stub] code for " + email.trim() + ": " + code);
        System.out.flush();
    }

    private synchronized Long accountForToken(String token) {
        return tokens.get(token);
    }

    private Account findByEmail(String email) {
        String k = key(email);
        for (Account a : accounts) {
            if (a.email != null && key(a.email).equals(k)) {
                return a;
            }
        }
        return null;
    }

    private Account findById(long id) {
        for (Account a : accounts) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    private int followerCount(long id) {
        int n = 0;
        for (Account a : accounts) {
            if (a.followings != null && a.followings.contains(Long.valueOf(id))) {
                n++;
            }
        }
        return n;
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static JsonElement str(String s) {
        return new com.google.gson.JsonPrimitive(s);
    }
}
