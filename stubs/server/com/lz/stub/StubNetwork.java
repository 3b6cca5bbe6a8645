/*
 * Stand-in for the network: the app's hosts (*.example) resolve nowhere, so this starts the backend
 * stand-in (StubServer) on 127.0.0.1 and installs a URL stream handler factory that opens every http and
 * https URL at that server, with the URL's path and query. Used by the start and by the tests.
 *
 * State that must be seen across class loaders (Robolectric loads this class once per sandbox, while the
 * URL factory and the server exist once per JVM) is kept in system properties: stub.port, stub.captcha,
 * stub.sms.<phone>, stub.data, stub.gen.
 */
package com.lz.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.concurrent.Executors;

public final class StubNetwork {
    /** An interned literal: one monitor for the whole JVM, whichever class loader loaded this class. */
    private static final String LOCK = "com.lz.stub.StubNetwork.lock";

    private StubNetwork() {
    }

    /**
     * Starts the server on a free port and installs the URL handler factory, once per JVM; later calls
     * only return the port. The data file is the system property stub.data (default
     * stubs/server/data.json), the served files stub.files (default stubs/server/files).
     */
    public static int start() {
        synchronized (LOCK) {
            String running = System.getProperty("stub.port");
            if (running != null) return Integer.parseInt(running);
            try {
                if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                http.createContext("/", new StubServer(new File(System.getProperty("stub.files", "stubs/server/files"))));
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                // The server's dispatcher thread takes the daemon flag of the thread that starts it.
                Thread starter = new Thread(http::start, "stub-server-start");
                starter.setDaemon(true);
                starter.start();
                starter.join();
                int port = http.getAddress().getPort();
                URL base = new URL("http://127.0.0.1:" + port + "/");
                URL.setURLStreamHandlerFactory(protocol -> "http".equals(protocol) || "https".equals(protocol) ? new Handler(base) : null);
                System.setProperty("stub.port", String.valueOf(port));
                System.out.println("[stub] backend stand-in at " + base);
                return port;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
    }

    /** "http://127.0.0.1:<port>/", starting the server if needed. */
    public static String baseUrl() {
        return "http://127.0.0.1:" + start() + "/";
    }

    /** Reloads the store from dataFile (null: the same file again) before the next request; logins stay valid. */
    public static void reset(String dataFile) {
        if (dataFile != null) System.setProperty("stub.data", dataFile);
        System.setProperty("stub.gen", String.valueOf(System.nanoTime()));
    }

    /** The last SMS login code sent to phone (the server also logs it), or null. */
    public static String lastSmsCode(String phone) {
        return System.getProperty("stub.sms." + phone);
    }

    /** The text of the last captcha image the server drew, or null. */
    public static String lastCaptchaCode() {
        return System.getProperty("stub.captcha");
    }

    private static final class Handler extends URLStreamHandler {
        private final URL base;

        Handler(URL base) {
            this.base = base;
        }

        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            // base was made before the factory was installed, so it keeps the JDK's own http handler.
            return new URL(base, u.getFile().replaceFirst("^/*", "/")).openConnection();
        }

        @Override
        protected URLConnection openConnection(URL u, Proxy p) throws IOException {
            return openConnection(u);
        }

        @Override
        protected InetAddress getHostAddress(URL u) {
            return null; // URL.equals/hashCode need no DNS look-up of hosts that resolve nowhere
        }
    }
}
