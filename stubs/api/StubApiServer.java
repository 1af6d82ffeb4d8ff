// Stand-in for the API server at api.example: answers formm6_dataset/*.php from data.tsv, each field
// encrypted as Java_AES_Cipher expects, and serves img/, over HTTPS on 127.0.0.1:443.
package api;

import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.*;
import java.util.*;

import javax.crypto.Cipher;
import javax.crypto.spec.*;
import javax.net.ssl.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubApiServer {
    static final String BASE = "/formm6_dataset/";
    static final Path DIR = Paths.get("stubs/api");
    /** While above 0, the pages answer a busy page instead of JSON, one each; a test sets it. */
    public static int busyPages;
    private static HttpsServer server;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance(new File(System.getProperty("javax.net.ssl.trustStore")), password);
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(BASE, StubApiServer::answer);
        server.start();
    }

    static void answer(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(BASE.length());
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        byte[] body = null;
        try {
            if (name.startsWith("img/")) {
                body = Files.readAllBytes(DIR.resolve(name));
            } else if (busyPages > 0) {
                busyPages--;
                body = "<html>Server busy</html>".getBytes(UTF_8);
            } else {
                body = rows(name, form).getBytes(UTF_8);
            }
        } catch (IOException e) {
            // no such page or poster: 404
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body == null ? new byte[0] : body);
        }
    }

    // get_data_grid.php: the movies of the posted groupid, of item_id alone unless it is "NULL".
    static String rows(String name, Map<String, String> form) throws IOException {
        String row = name.equals("get_data_series.php") ? "series" : name.equals("get_data_slide.php") ? "slide"
                : name.matches("get_data_cat_[1-4]\\.php") ? name.substring(13, 14) : null;
        if (row == null && !name.equals("get_data_grid.php")) {
            throw new FileNotFoundException(name);
        }
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String line : Files.readAllLines(DIR.resolve("data.tsv"))) {
            String[] f = line.split("\t");
            if (line.startsWith("#") || !(row != null ? f[0].equals(row) : !f[0].equals("slide")
                    && f[1].equals(form.get("groupid")) && (form.get("item_id").equals("NULL") || f[2].equals(form.get("item_id"))))) {
                continue;
            }
            String img = "https://api.example" + BASE + "img/" + f[2] + ".png";
            json.add("{\"id\":\"" + encrypt(f[2]) + "\",\"movie_name\":\"" + encrypt(f[3]) + "\",\"movie_img\":\"" + encrypt(img)
                    + (f.length > 4 ? "\",\"ad_url\":\"" + encrypt(f[4]) : "") + "\"}");
        }
        return json.toString();
    }

    static String encrypt(String text) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf("YOUR_AES_KEY".getBytes(UTF_8), 16), "AES"),
                    new IvParameterSpec(iv));
            Base64.Encoder base64 = Base64.getEncoder();
            return base64.encodeToString(cipher.doFinal(text.getBytes(UTF_8))) + ":" + base64.encodeToString(iv);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
