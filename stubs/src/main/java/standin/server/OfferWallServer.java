// STAND-IN for the offer wall's server (outside service): a small HTTP server on loopback only that
// answers the offer list POST with a fixed set of offers, as {"code":0,"data":[...]}. Start it and
// point network.client.NetworkClientHolder.baseUrl (or the system property "net.host") at url().
package standin.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class OfferWallServer {
    public static final String OFFERS = "{\"code\":0,\"msg\":\"ok\",\"data\":["
            + "{\"offerId\":\"1001\",\"offerName\":\"Puzzle Quest\",\"offerDescription\":\"Install the app\\nReach level 5\","
            + "\"payout\":0.05,\"icons\":\"\",\"trackingLink\":\"https://offers.example/track/1001\",\"pkgName\":\"com.example.puzzlequest\"},"
            + "{\"offerId\":\"1002\",\"offerName\":\"Word Garden\",\"offerDescription\":\"Install the app\\nPlay 3 rounds\","
            + "\"payout\":0.02,\"icons\":\"\",\"trackingLink\":\"https://offers.example/track/1002\",\"pkgName\":\"com.example.wordgarden\"}"
            + "]}";

    private final ServerSocket socket;

    public OfferWallServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "offer-wall-server");
        thread.setDaemon(true);
        thread.start();
    }

    /** Base address of the server, ending with "/". */
    public String url() {
        return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/";
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String requestLine = in.readLine();
                int length = 0;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                for (int i = 0; i < length; i++) {
                    in.read();
                }
                boolean post = requestLine != null && requestLine.startsWith("POST");
                byte[] body = (post ? OFFERS : "{\"code\":1,\"msg\":\"POST only\"}").getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
            } catch (IOException e) {
                // closed or a broken request: go on with the next one
            }
        }
    }
}
