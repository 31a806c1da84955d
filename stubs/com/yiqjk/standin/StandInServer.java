// Stand-in for the shop's server: start-up of the HTTP API (com.sun.net.httpserver), the thrift services (libthrift TThreadPoolServer) and the chat's MQTT broker (moquette), all on 127.0.0.1 only.
package com.yiqjk.standin;

import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransportException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.concurrent.Executors;

import io.moquette.broker.Server;

/**
 * Usage: StandInServer [httpPort [thriftPort [dataFile [mqttPort]]]] (defaults 8080, 9090,
 * stubs/standin-data.json, the port of system property yiqjk.chatmqtt or 1883), the ports
 * DebugConfig points the app at. Tests call start(httpPort, thriftPort) in-process (0 picks a free
 * port; see httpPort()/thriftPort()/chatMqtt()) and stop() afterwards; the broker then takes the
 * port of yiqjk.chatmqtt when set, else a free one. The chat's server list names the broker.
 */
public class StandInServer {

    private final ShopState state;
    private final HttpServer http;
    private final TServer thrift;
    private final ServerSocket thriftSocket;
    private final ThriftDispatcher dispatcher;
    private final Server broker;
    private final ChatApi chat;

    private StandInServer(ShopState state, HttpServer http, TServer thrift, ServerSocket thriftSocket,
                          ThriftDispatcher dispatcher, Server broker, ChatApi chat) {
        this.state = state;
        this.http = http;
        this.thrift = thrift;
        this.thriftSocket = thriftSocket;
        this.dispatcher = dispatcher;
        this.broker = broker;
        this.chat = chat;
    }

    public static StandInServer start(int httpPort, int thriftPort) throws IOException {
        return start(httpPort, thriftPort, null);
    }

    public static StandInServer start(int httpPort, int thriftPort, String dataFile) throws IOException {
        return start(httpPort, thriftPort, dataFile, portOf(System.getProperty("yiqjk.chatmqtt"), 0));
    }

    /** The port of an address such as tcp://localhost:1883, else def. */
    static int portOf(String address, int def) {
        if (address == null || address.lastIndexOf(':') < 0) {
            return def;
        }
        try {
            return Integer.parseInt(address.substring(address.lastIndexOf(':') + 1).replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static Server startBroker(int port) throws IOException {
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(port));
        props.setProperty("websocket_port", "disabled");
        props.setProperty("allow_anonymous", "true");
        props.setProperty("persistent_store", "");
        Server broker = new Server();
        broker.startServer(props);
        return broker;
    }

    public static StandInServer start(int httpPort, int thriftPort, String dataFile, int mqttPort) throws IOException {
        ShopState state = ShopState.load(dataFile);
        InetAddress local = InetAddress.getByName("127.0.0.1");

        if (mqttPort == 0) {
            // the broker learns the port it bound on its own thread, after startServer returns: choose one here
            try (ServerSocket free = new ServerSocket(0, 0, local)) {
                mqttPort = free.getLocalPort();
            }
        }
        Server broker = startBroker(mqttPort);
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(local, httpPort), 0);
        } catch (IOException e) {
            broker.stopServer();
            throw e;
        }
        http.createContext("/", new HttpApi(state));
        // the host without dots: the chat makes its keep-alive addresses from the text before the first "."
        ChatApi chat = new ChatApi(state, broker, "tcp://localhost:" + mqttPort);
        for (String path : new String[] {"/t2d/", "/flashgo/", "/httpgo/", "/fileserver", "/manage/", "/trail",
                "/history", "/agent", "/files/", "/statistics/", "/app/e", "/imp/", "/standin/chat/"}) {
            http.createContext(path, chat);
        }
        http.setExecutor(Executors.newFixedThreadPool(16, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();

        ThriftDispatcher dispatcher = new ThriftDispatcher();
        registerServices(dispatcher, state);
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(local, thriftPort));
        TServer server;
        try {
            TServerSocket serverTransport = new TServerSocket(socket);
            TThreadPoolServer.Args args = new TThreadPoolServer.Args(serverTransport)
                    .processor(dispatcher)
                    .transportFactory(new ThriftDispatcher.SniffingTransportFactory())
                    .protocolFactory(new TBinaryProtocol.Factory())
                    .minWorkerThreads(2)
                    .maxWorkerThreads(16);
            server = new TThreadPoolServer(args);
        } catch (TTransportException e) {
            http.stop(0);
            broker.stopServer();
            throw new IOException(e);
        }
        final TServer serving = server;
        Thread t = new Thread(serving::serve, "standin-thrift");
        t.setDaemon(true);
        t.start();
        return new StandInServer(state, http, server, socket, dispatcher, broker, chat);
    }

    /**
     * The service handlers are written against the app's generated thrift structs; they are
     * looked up by name so the HTTP side runs even where those classes are not built.
     */
    private static void registerServices(ThriftDispatcher dispatcher, ShopState state) {
        try {
            Class.forName("com.yiqjk.standin.ThriftServices")
                    .getMethod("register", ThriftDispatcher.class, ShopState.class)
                    .invoke(null, dispatcher, state);
        } catch (ReflectiveOperationException | LinkageError e) {
            System.err.println("[standin] thrift services not available: " + e);
        }
    }

    public ShopState state() {
        return state;
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int thriftPort() {
        return thriftSocket.getLocalPort();
    }

    /** The broker's address as the server list gives it to the chat, e.g. tcp://localhost:1883. */
    public String chatMqtt() {
        return chat.mqttAddress();
    }

    /** The chat's HTTP side: what customers sent, the acknowledgements published. */
    public ChatApi chat() {
        return chat;
    }

    public java.util.List<String> thriftMethods() {
        return dispatcher.names();
    }

    public void stop() {
        thrift.stop();
        try {
            thriftSocket.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        broker.stopServer();
    }

    public static void main(String[] args) throws IOException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int thriftPort = args.length > 1 ? Integer.parseInt(args[1]) : 9090;
        String data = args.length > 2 && !args[2].isEmpty() ? args[2] : null;
        int mqttPort = args.length > 3 ? Integer.parseInt(args[3]) : portOf(System.getProperty("yiqjk.chatmqtt"), 1883);
        StandInServer s = start(httpPort, thriftPort, data, mqttPort);
        System.out.println("[standin] HTTP on http://127.0.0.1:" + s.httpPort() + "/ , thrift on 127.0.0.1:" + s.thriftPort()
                + " , chat MQTT broker " + s.chatMqtt());
        System.out.println("[standin] thrift methods: " + s.thriftMethods());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }
}
