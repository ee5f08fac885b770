/*
 * Stand-in for the app's config server, https://games-config.example/list.txt, which can't be had
 * here. It serves the config it is given at /list.txt on port 443 of this machine, and 404 for
 * anything else. stubs/hosts points games-config.example here, and the certificate it presents is
 * in stubs/games-config.p12, which the tests also take as their trust store.
 */
package gamesconfig;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ConfigServer {

    private static final char[] PASSWORD = "changeit".toCharArray();

    private final HttpsServer server;

    public ConfigServer(String config) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/games-config.p12")) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        final byte[] body = config.getBytes(StandardCharsets.UTF_8);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/list.txt");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found)
                    out.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
